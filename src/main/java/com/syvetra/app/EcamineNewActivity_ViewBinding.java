/*
 * Binds the header title, the back button and the right image button of an EcamineNewActivity, and
 * sends clicks on both buttons to its onViewClicked. unbind undoes this and may run only once.
 */
package com.syvetra.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class EcamineNewActivity_ViewBinding<T extends EcamineNewActivity> implements Unbinder {
  protected T target;

  /**
   * These references let unbind remove the click listeners after the activity's own fields have
   * been nulled.
   */
  private View viewHeadBack;

  private View viewHeadImageRight;

  public EcamineNewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Found once and cast, so the field and the click listener share one view instance.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = finder.castView(view, R.id.head_image_right, "field 'imageRight'", ImageButton.class);
    viewHeadImageRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is null after the first unbind, so a second call throws.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.imageBack = null;
    target.tvHeadTitle = null;
    target.imageRight = null;

    // The listeners capture target, so they are cleared before the view references are dropped.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewHeadImageRight.setOnClickListener(null);
    viewHeadImageRight = null;

    this.target = null;
  }
}
