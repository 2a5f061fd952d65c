/*
 * Binds the views of the day-report chart screen into the target activity's fields and sends
 * clicks on five of them to its onViewClicked; unbind undoes that work. The constructor looks up
 * each required view, casts it into the matching field and attaches a debouncing click listener.
 * It keeps each clickable view in a private field so unbind can detach that listener later. The
 * chart view is bound without a listener. unbind can run once, and a second call throws.
 */
package com.syvetra.app.chart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

import lecho.lib.hellocharts.view.LineChartView;

public class ChartDayReportActivity_ViewBinding<T extends ChartDayReportActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here, apart from the target's fields, because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View viewCdiBack;

  private View viewCdiTitle;

  private View viewCdiQt;

  private View viewCdiTvBeginTime;

  private View viewCdiTvEndTime;

  public ChartDayReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method and goes into the error findRequiredView
    // raises when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.cdi_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.cdi_back, "field 'imageBack'", ImageView.class);
    viewCdiBack = view;
    // All five listeners pass the clicked view to the one onViewClicked method, so the target must
    // tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cdi_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.cdi_title, "field 'tvTitle'", TextView.class);
    viewCdiTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cdi_qt, "field 'imageQt' and method 'onViewClicked'");
    target.imageQt = finder.castView(view, R.id.cdi_qt, "field 'imageQt'", ImageView.class);
    viewCdiQt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The chart is bound with a single typed lookup because it takes no click, so no view is kept
    // for it.
    target.chartTop = finder.findRequiredViewAsType(source, R.id.cdi_linchart, "field 'chartTop'", LineChartView.class);
    view = finder.findRequiredView(source, R.id.cdi_tv_beginTime, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = finder.castView(view, R.id.cdi_tv_beginTime, "field 'tvBeginTime'", TextView.class);
    viewCdiTvBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cdi_tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.cdi_tv_endTime, "field 'tvEndTime'", TextView.class);
    viewCdiTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the throw stops a second pass from calling
    // setOnClickListener on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.tvTitle = null;
    target.imageQt = null;
    target.chartTop = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;

    viewCdiBack.setOnClickListener(null);
    viewCdiBack = null;
    viewCdiTitle.setOnClickListener(null);
    viewCdiTitle = null;
    viewCdiQt.setOnClickListener(null);
    viewCdiQt = null;
    viewCdiTvBeginTime.setOnClickListener(null);
    viewCdiTvBeginTime = null;
    viewCdiTvEndTime.setOnClickListener(null);
    viewCdiTvEndTime = null;

    this.target = null;
  }
}
