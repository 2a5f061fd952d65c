/*
 * Binds the header title, right button, back button, list and refresh layout of
 * NoticeListActivity, and sends clicks on the two header buttons to onViewClicked. Only those two
 * buttons are also kept privately, because unbind must remove their listeners; the other three
 * views are only looked up and type-checked. unbind nulls every field and may run only once.
 */
package com.syvetra.app;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class NoticeListActivity_ViewBinding<T extends NoticeListActivity> implements Unbinder {
  protected T target;

  private View viewHeadImageRight;

  private View viewHeadBack;

  public NoticeListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    // The right button is bound and clickable even when initview later hides it, and a view set to
    // GONE receives no clicks.
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = finder.castView(view, R.id.head_image_right, "field 'mImageRight'", ImageButton.class);
    viewHeadImageRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = finder.castView(view, R.id.head_back, "field 'mImageBack'", ImageButton.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mListView = finder.findRequiredViewAsType(source, R.id.acl_listview, "field 'mListView'", ListView.class);
    // The layout must use this SwipeRefreshLayout class at acl_swipeRefreshLayout, or the typed
    // lookup fails.
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.acl_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageRight = null;
    target.mImageBack = null;
    target.mListView = null;
    target.mSwipeRefreshLayout = null;

    viewHeadImageRight.setOnClickListener(null);
    viewHeadImageRight = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    this.target = null;
  }
}
