/*
 * Binds FragmentZbrc's two text views and attaches a debouncing click listener to each, and both
 * listeners forward to onViewClicked. unbind undoes all of this by clearing the fields and
 * listeners.
 */
package com.syvetra.app.report.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class FragmentZbrc_ViewBinding<T extends FragmentZbrc> implements Unbinder {
  protected T target;

  /**
   * The found view is kept here so that unbind can remove its click listener.
   */
  private View viewFoiTv1;

  private View viewFoiTv2;

  public FragmentZbrc_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the message names the field and method
    // that needed it.
    view = finder.findRequiredView(source, R.id.foi_tv1, "field 'tvTxtOne' and method 'onViewClicked'");
    target.tvTxtOne = finder.castView(view, R.id.foi_tv1, "field 'tvTxtOne'", TextView.class);
    viewFoiTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.foi_tv2, "field 'tvTxtTwo' and method 'onViewClicked'");
    target.tvTxtTwo = finder.castView(view, R.id.foi_tv2, "field 'tvTxtTwo'", TextView.class);
    viewFoiTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTxtOne = null;
    target.tvTxtTwo = null;

    viewFoiTv1.setOnClickListener(null);
    viewFoiTv1 = null;
    viewFoiTv2.setOnClickListener(null);
    viewFoiTv2 = null;

    this.target = null;
  }
}
