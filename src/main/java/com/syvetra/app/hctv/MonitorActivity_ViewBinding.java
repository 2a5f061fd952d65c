/*
 * Wires MonitorActivity's views from a layout source into its fields through Butter Knife's
 * Finder, and sends taps on four of them to the activity's single onViewClicked method. The
 * constructor looks up each view by resource id and casts it to the field's type. For clickable
 * views it also keeps the view in a private field, so unbind can detach the listener later. unbind
 * is meant to run once after binding: it clears the activity's fields, removes the listeners and
 * drops the target.
 */
package com.syvetra.app.hctv;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class MonitorActivity_ViewBinding<T extends MonitorActivity> implements Unbinder {
  /**
   * Set for the lifetime of the binding; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the other three View fields serve
   * the same purpose.
   */
  private View tvLoadingView;

  private View btnUpdateView;

  private View tvNameView;

  private View tvYsblView;

  public MonitorActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.sf_VideoMonitor = finder.findRequiredViewAsType(source, R.id.sf_VideoMonitor, "field 'sf_VideoMonitor'", SurfaceView.class);
    // findRequiredView fails instead of returning null when the id is missing, so binding stops at
    // this lookup. The description string names the field and method for that failure message.
    view = finder.findRequiredView(source, R.id.tv_Loading, "field 'tv_Loading' and method 'onViewClicked'");
    target.tv_Loading = finder.castView(view, R.id.tv_Loading, "field 'tv_Loading'", TextView.class);
    tvLoadingView = view;
    // Four views share onViewClicked, so that method has to tell them apart by the clicked view.
    // The debouncing listener filters rapid repeated taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.am_btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.castView(view, R.id.am_btn_update, "field 'btnUpdate'", ImageButton.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.am_tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = finder.castView(view, R.id.am_tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mRel gets no listener, so no View field is kept for it and unbind only nulls it.
    target.mRel = finder.findRequiredViewAsType(source, R.id.am_rel, "field 'mRel'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.am_tv_ysbl, "field 'tvYsbl' and method 'onViewClicked'");
    target.tvYsbl = finder.castView(view, R.id.am_tv_ysbl, "field 'tvYsbl'", TextView.class);
    tvYsblView = view;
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
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sf_VideoMonitor = null;
    target.tv_Loading = null;
    target.btnUpdate = null;
    target.tvName = null;
    target.mRel = null;
    target.tvYsbl = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    tvLoadingView.setOnClickListener(null);
    tvLoadingView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvYsblView.setOnClickListener(null);
    tvYsblView = null;

    this.target = null;
  }
}
