/*
 * Binds two text views of FragmentPaiChan by resource id and sends clicks on either one to its
 * onViewClicked. unbind undoes each step and may run only once per binding.
 */
package com.syvetra.app.report.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class FragmentPaiChan_ViewBinding<T extends FragmentPaiChan> implements Unbinder {
  protected T target;

  private View viewTxtOne;

  private View viewTxtTwo;

  /**
   * findRequiredView fails when an id is absent from source, so the inflated layout must contain
   * both foi_tv1 and foi_tv2. Each view is also kept in a field of this class so that unbind can
   * detach its listener after the target's fields are cleared.
   */
  public FragmentPaiChan_ViewBinding(final T target, Finder finder, Object source) {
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
    // The last step of unbind sets target to null, so a second call stops here.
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
