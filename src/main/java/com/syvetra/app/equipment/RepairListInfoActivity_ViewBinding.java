/*
 * Finds each bound view of RepairListInfoActivity in the source, casts it into the activity's
 * fields, and routes clicks on the three header views to onViewClicked. The header views are kept
 * in fields so unbind can later clear their listeners. unbind also nulls the activity's fields and
 * may run only once per binding.
 */
package com.syvetra.app.equipment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class RepairListInfoActivity_ViewBinding<T extends RepairListInfoActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already undone.
   */
  protected T target;

  /**
   * These fields, named as they stand, keep the header views only so unbind can remove their
   * listeners.
   */
  private View viewHeadTitle;

  private View viewHeadImageRight;

  private View viewHeadBack;

  public RepairListInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method for that failure's message.
    view = finder.findRequiredView(source, R.id.head_title, "field 'tvHeadTitle' and method 'onViewClicked'");
    target.tvHeadTitle = finder.castView(view, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    viewHeadTitle = view;
    // The debouncing listener filters rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = finder.castView(view, R.id.head_image_right, "field 'mImageRight'", ImageButton.class);
    viewHeadImageRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.head_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = finder.castView(view, R.id.head_back, "field 'mImageBack'", ImageButton.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views have no click binding, so one typed lookup fills each field and nothing more
    // is held.
    target.mListView = finder.findRequiredViewAsType(source, R.id.acl_listview, "field 'mListView'", ListView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.acl_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageRight = null;
    target.mImageBack = null;
    target.mListView = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listeners stops the header views from holding the activity through the
    // anonymous listeners.
    viewHeadTitle.setOnClickListener(null);
    viewHeadTitle = null;
    viewHeadImageRight.setOnClickListener(null);
    viewHeadImageRight = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    this.target = null;
  }
}
