/*
 * Looks up the two report text views by id, assigns them to the fragment's fields and routes their
 * clicks to onViewClicked through debounced listeners. It holds on to the views so unbind can
 * detach the listeners and null the fields. Calling unbind twice throws IllegalStateException,
 * since the first call leaves target null.
 */
package com.syvetra.app.report.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

@SuppressWarnings("ALL")
public class FragmentMoney_ViewBinding<T extends FragmentMoney> implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  private View tvTxtOneView;

  private View tvTxtTwoView;

  public FragmentMoney_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the description string names the field and method in that
    // message.
    view = finder.findRequiredView(source, R.id.foi_tv1, "field 'tvTxtOne' and method 'onViewClicked'");
    target.tvTxtOne = finder.castView(view, R.id.foi_tv1, "field 'tvTxtOne'", TextView.class);
    tvTxtOneView = view;
    // Debounced so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.foi_tv2, "field 'tvTxtTwo' and method 'onViewClicked'");
    target.tvTxtTwo = finder.castView(view, R.id.foi_tv2, "field 'tvTxtTwo'", TextView.class);
    tvTxtTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local before the null check so the check and the clearing work on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTxtOne = null;
    target.tvTxtTwo = null;


    tvTxtOneView.setOnClickListener(null);
    tvTxtOneView = null;
    tvTxtTwoView.setOnClickListener(null);
    tvTxtTwoView = null;

    this.target = null;
  }
}
