/*
 * Binds the two text views of FragmentYzWl by resource id and sends clicks on either one to its
 * onViewClicked. unbind clears everything and works only once.
 */
package com.syvetra.app.report.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class FragmentYzWl_ViewBinding<T extends FragmentYzWl> implements Unbinder {
  protected T target;

  private View viewTxtOne;

  private View viewTxtTwo;

  /**
   * findRequiredView fails if either id is missing from source. Each view is also kept in this
   * object, so that unbind can remove its listener after the target's fields are set to null.
   */
  public FragmentYzWl_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.foi_tv1, "field 'tvTxtOne' and method 'onViewClicked'");
    target.tvTxtOne = finder.castView(view, R.id.foi_tv1, "field 'tvTxtOne'", TextView.class);
    viewTxtOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.foi_tv2, "field 'tvTxtTwo' and method 'onViewClicked'");
    target.tvTxtTwo = finder.castView(view, R.id.foi_tv2, "field 'tvTxtTwo'", TextView.class);
    viewTxtTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The last step of unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTxtOne = null;
    target.tvTxtTwo = null;

    viewTxtOne.setOnClickListener(null);
    viewTxtOne = null;
    viewTxtTwo.setOnClickListener(null);
    viewTxtTwo = null;

    this.target = null;
  }
}
