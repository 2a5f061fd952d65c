/*
 * Binds ErrorInfoActivity's title, back button and info text to views found by id, and sends taps
 * on the title and back button to onViewClicked. unbind clears the fields first, then the stored
 * listeners, then target, so a repeated call is caught by the null check.
 */
package com.syvetra.app.error;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class ErrorInfoActivity_ViewBinding<T extends ErrorInfoActivity> implements Unbinder {
  protected T target;

  private View viewHeadTitle;

  private View viewHeadBack;

  public ErrorInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The title is first looked up as a plain view so it can get a click listener, then cast to
    // TextView; a missing or mistyped view throws with the given description.
    view = finder.findRequiredView(source, R.id.head_title, "field 'tvHeadTitle' and method 'onViewClicked'");
    target.tvHeadTitle = finder.castView(view, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    viewHeadTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.head_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = finder.castView(view, R.id.head_back, "field 'mImageBack'", ImageButton.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.aei_tvinfo, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageBack = null;
    target.tvInfo = null;

    // The title and back views are held separately from the target's fields, so their listeners
    // can still be removed after those fields are nulled.
    viewHeadTitle.setOnClickListener(null);
    viewHeadTitle = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    this.target = null;
  }
}
