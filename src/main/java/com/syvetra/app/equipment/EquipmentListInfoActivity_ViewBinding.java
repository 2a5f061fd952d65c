/*
 * Finds each bound view of EquipmentListInfoActivity in the source, casts it and stores it in the
 * activity's fields. It also routes clicks on the three header views to onViewClicked. unbind
 * reverses both steps and may run only once per binding. The header views are kept in fields so
 * their listeners can be removed later.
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

public class EquipmentListInfoActivity_ViewBinding<T extends EquipmentListInfoActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These three fields, named as they stand, hold the header views only so unbind can detach their
   * click listeners.
   */
  private View viewHeadTitle;

  private View viewHeadImageRight;

  private View viewHeadBack;

  public EquipmentListInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source; the string names the field and
    // method for that failure's message.
    view = finder.findRequiredView(source, R.id.head_title, "field 'tvHeadTitle' and method 'onViewClicked'");
    target.tvHeadTitle = finder.castView(view, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    viewHeadTitle = view;
    // The debouncing listener drops rapid repeat clicks before it forwards to onViewClicked.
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
    // The list and refresh layout have no click binding, so a single lookup with a cast fills them
    // and nothing extra is kept.
    target.mListView = finder.findRequiredViewAsType(source, R.id.acl_listview, "field 'mListView'", ListView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.acl_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageRight = null;
    target.mImageBack = null;
    target.mListView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners means the header views no longer reach the activity through the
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
