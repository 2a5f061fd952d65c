/*
 * Finds both report text views by id in the source, stores them in the fragment's fields and sends
 * their clicks to onViewClicked through debounced listeners. The views are kept so unbind can
 * remove the listeners later. unbind may run once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.syvetra.app.report.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

@SuppressWarnings("ALL")
public class FragmentHuiQian_ViewBinding<T extends FragmentHuiQian> implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  private View tvTxtOneView;

  private View tvTxtTwoView;

  public FragmentHuiQian_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails when the id is absent from the source; the description text names the field and method
    // in that error.
    view = finder.findRequiredView(source, R.id.foi_tv1, "field 'tvTxtOne' and method 'onViewClicked'");
    target.tvTxtOne = finder.castView(view, R.id.foi_tv1, "field 'tvTxtOne'", TextView.class);
    tvTxtOneView = view;
    // The debouncing listener collapses rapid repeated taps before calling the fragment.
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
    // Read into a local first so the null check and all the clearing use one reference.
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
