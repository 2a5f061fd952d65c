/*
 * Looks up the activity's list view and assigns it to mListView. It then attaches debouncing click
 * listeners to the head title and back views, which forward to onViewClicked. unbind clears the
 * field and both listeners.
 */
package com.syvetra.app.sign;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class SignListActivity_ViewBinding<T extends SignListActivity> implements Unbinder {
  protected T target;

  private View viewHeadTitle;

  private View viewHeadBack;

  public SignListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The list only needs a field, not a click handler, so the lookup and the cast happen in one
    // call.
    target.mListView = finder.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    // The title and back views get no field; they are looked up only so their click listeners can
    // be attached and later removed.
    view = finder.findRequiredView(source, R.id.head_title, "method 'onViewClicked'");
    viewHeadTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.head_back, "method 'onViewClicked'");
    viewHeadBack = view;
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
    // A repeated unbind throws, because the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    viewHeadTitle.setOnClickListener(null);
    viewHeadTitle = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    this.target = null;
  }
}
