/*
 * Binds RepairStatisticsActivity's annotated fields to views found by id in source and routes taps
 * on the two header buttons to onViewClicked. The constructor does every lookup up front. unbind
 * reverses it by nulling the fields and detaching the listeners.
 */
package com.syvetra.app.equipment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.PieChart;
import com.syvetra.app.R;

public class RepairStatisticsActivity_ViewBinding<T extends RepairStatisticsActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View viewHeadImageRight;

  private View viewHeadBack;

  public RepairStatisticsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups throw, naming the description string, if the id is absent or the view
    // has the wrong type, so a layout missing any of these views fails at bind time.
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = finder.castView(view, R.id.head_image_right, "field 'mImageRight'", ImageButton.class);
    viewHeadImageRight = view;
    // The debouncing listener drops further clicks until the main thread's next pass, so a quick
    // double tap calls onViewClicked once.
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
    target.pieChart = finder.findRequiredViewAsType(source, R.id.arsi_piechar, "field 'pieChart'", PieChart.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.arsi_listview, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one sets target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageRight = null;
    target.mImageBack = null;
    target.pieChart = null;
    target.mListView = null;

    viewHeadImageRight.setOnClickListener(null);
    viewHeadImageRight = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    this.target = null;
  }
}
