/*
 * Binds the two text views of FragmentSongHuo by resource id and sends clicks on either one to its
 * onViewClicked. The returned binding must be unbound at most once.
 */
package com.syvetra.app.report.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class FragmentSongHuo_ViewBinding<T extends FragmentSongHuo> implements Unbinder {
  protected T target;

  private View viewTxtOne;

  private View viewTxtTwo;

  /**
   * Each id must be found in source, or findRequiredView fails. The found view is stored here as
   * well as in the target, so that unbind can still reach it to remove the click listener.
   */
  public FragmentSongHuo_ViewBinding(final T target, Finder finder, Object source) {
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
    // Nulling target at the end of unbind makes a repeated call throw here instead of clearing the
    // fields twice.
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
