/*
 * Binds ErrorListActivity's title, back button and list view to views found by id, and routes taps
 * on the title and back button to onViewClicked. Every lookup is required, so a layout missing one
 * of these ids throws when the binding is built. unbind nulls the fields, detaches both listeners
 * and clears target last, so a second call throws.
 */
package com.syvetra.app.error;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class ErrorListActivity_ViewBinding<T extends ErrorListActivity> implements Unbinder {
  protected T target;

  private View viewHeadTitle;

  private View viewHeadBack;

  public ErrorListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up as a plain view before the cast so the click listener can be attached to it; the
    // description names both the field and the method for the error message.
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
    target.mListView = finder.findRequiredViewAsType(source, R.id.ael_listview, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageBack = null;
    target.mListView = null;

    viewHeadTitle.setOnClickListener(null);
    viewHeadTitle = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    this.target = null;
  }
}
