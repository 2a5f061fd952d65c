/*
 * Binds the views of an OperationSummaryActivity to its fields and sends clicks on the back button
 * and the title to the activity's onViewClicked. The constructor finds each view by id in source,
 * casts it and assigns it. It therefore fails at the first missing id or wrong view type. unbind
 * may run once afterwards: it nulls all six view fields and detaches both click listeners.
 */
package com.syvetra.app.report;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;
import com.syvetra.view.TabContainerView;

public class OperationSummaryActivity_ViewBinding<T extends OperationSummaryActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which also marks the binding as
   * released.
   */
  protected T target;

  /**
   * Kept apart from target.mImageBack so unbind can still reach this view to remove its listener
   * after the target fields are nulled.
   */
  private View viewImageBack;

  private View viewTvTitle;

  public OperationSummaryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    //ViewPager
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.aos_pager, "field 'mViewPager'", ViewPager.class);
    //标签栏
    target.mTabContainer = finder.findRequiredViewAsType(source, R.id.aos_container, "field 'mTabContainer'", TabContainerView.class);
    view = finder.findRequiredView(source, R.id.aos_imageback, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = finder.castView(view, R.id.aos_imageback, "field 'mImageBack'", ImageButton.class);
    viewImageBack = view;
    // The debouncing listener drops a click that comes too soon after another. It captures target,
    // so the view keeps the activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    //标题
    view = finder.findRequiredView(source, R.id.aos_tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.aos_tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    //开始日期标签
    target.tvBeginTime = finder.findRequiredViewAsType(source, R.id.aos_tv_beginTime, "field 'tvBeginTime'", TextView.class);
    //结束日期标签
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.aos_tv_endTime, "field 'tvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because the last step nulls this.target, a second call throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTabContainer = null;
    target.mImageBack = null;
    target.tvTitle = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;

    this.target = null;
  }
}
