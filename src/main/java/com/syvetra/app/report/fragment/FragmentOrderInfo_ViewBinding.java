/*
 * Looks up the nine text views of a FragmentOrderInfo in a source through a Finder, assigns them
 * to the fragment's fields, and sends clicks on foi_tv1 and foi_tv2 to onViewClicked. The
 * constructor does all the binding at once. unbind reverses it and works only once; after that,
 * target is null.
 */
package com.syvetra.app.report.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class FragmentOrderInfo_ViewBinding<T extends FragmentOrderInfo> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor. unbind also clears
   * target.foiTv1, so the fragment field cannot be used for that.
   */
  private View foiTv1View;

  private View foiTv2View;

  public FragmentOrderInfo_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This lookup is required: a missing id fails with an exception that quotes the given field
    // and method description, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.foi_tv1, "field 'foiTv1' and method 'onViewClicked'");
    target.foiTv1 = finder.castView(view, R.id.foi_tv1, "field 'foiTv1'", TextView.class);
    foiTv1View = view;
    // Clicks go through a debouncing listener, so a second click in quick succession is dropped
    // before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.foi_tv2, "field 'foiTv2' and method 'onViewClicked'");
    target.foiTv2 = finder.castView(view, R.id.foi_tv2, "field 'foiTv2'", TextView.class);
    foiTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The other seven views have no listener, so a checked lookup and cast is enough and no view
    // reference needs to be kept.
    target.foiTv3 = finder.findRequiredViewAsType(source, R.id.foi_tv3, "field 'foiTv3'", TextView.class);
    target.foiTv4 = finder.findRequiredViewAsType(source, R.id.foi_tv4, "field 'foiTv4'", TextView.class);
    target.foiTv5 = finder.findRequiredViewAsType(source, R.id.foi_tv5, "field 'foiTv5'", TextView.class);
    target.foiTv6 = finder.findRequiredViewAsType(source, R.id.foi_tv6, "field 'foiTv6'", TextView.class);
    target.foiTv7 = finder.findRequiredViewAsType(source, R.id.foi_tv7, "field 'foiTv7'", TextView.class);
    target.foiTv8 = finder.findRequiredViewAsType(source, R.id.foi_tv8, "field 'foiTv8'", TextView.class);
    target.foiTv9 = finder.findRequiredViewAsType(source, R.id.foi_tv9, "field 'foiTv9'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so the listener fields below are never
    // read after being cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.foiTv1 = null;
    target.foiTv2 = null;
    target.foiTv3 = null;
    target.foiTv4 = null;
    target.foiTv5 = null;
    target.foiTv6 = null;
    target.foiTv7 = null;
    target.foiTv8 = null;
    target.foiTv9 = null;

    // Listeners are removed through the views saved in the constructor, because the fragment's own
    // fields were just set to null.
    foiTv1View.setOnClickListener(null);
    foiTv1View = null;
    foiTv2View.setOnClickListener(null);
    foiTv2View = null;

    this.target = null;
  }
}
