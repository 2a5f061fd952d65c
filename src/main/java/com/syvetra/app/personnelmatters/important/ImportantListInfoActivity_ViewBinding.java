/*
 * Connects three header views of an ImportantListInfoActivity to its fields and sends clicks on
 * the back and right image buttons to its onViewClicked through debouncing listeners. The
 * constructor does every lookup and fails if a required view is absent; unbind then clears the
 * fields and listeners, and can succeed only once.
 */
package com.syvetra.app.personnelmatters.important;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class ImportantListInfoActivity_ViewBinding<T extends ImportantListInfoActivity> implements Unbinder {
  protected T target;

  private View headBackView;

  private View headImageRightView;

  public ImportantListInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    // The raw view is kept so unbind can detach its click listener later.
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = finder.castView(view, R.id.head_image_right, "field 'imageRight'", ImageButton.class);
    headImageRightView = view;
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
    // A second call finds the target already cleared and throws, so each binding is unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    headImageRightView.setOnClickListener(null);
    headImageRightView = null;

    // Cleared last, which is what makes a repeated unbind fail at the null check.
    this.target = null;
  }
}
