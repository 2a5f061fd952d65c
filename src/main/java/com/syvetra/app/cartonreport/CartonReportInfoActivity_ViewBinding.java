/*
 * Looks up every view the carton report screen needs from source by resource id, casts each to the
 * type of its field, and stores it in the target activity. Eleven of those views also get a
 * debouncing click listener that forwards to target.onViewClicked, and each of these views is kept
 * in a private field of this class. The constructor must run first. unbind is then called once: it
 * nulls the activity's view fields, detaches the listeners through the kept views, and drops the
 * target. Every lookup is required, so the layout has to contain all of these ids.
 */
package com.syvetra.app.cartonreport;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

/**
 * T lets the same binding serve the activity or a subclass of it; one instance belongs to one
 * target and covers a single bind and unbind cycle.
 */
public class CartonReportInfoActivity_ViewBinding<T extends CartonReportInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to reject a
   * second call.
   */
  protected T target;

  /**
   * This and the following View fields hold the clickable views only so unbind can remove their
   * listeners; display-only views need no such field because nothing is attached to them.
   */
  private View viewImageback;

  private View viewTvBeginTime;

  private View viewTvEndTime;

  private View viewBtnBz;

  private View viewBtnZx;

  private View viewBtnOrder;

  private View viewBtnSonghuo;

  private View viewBtnReturn;

  private View viewBtnLeft;

  private View viewTvDate;

  private View viewBtnRight;

  /**
   * Any lookup that fails throws from here, leaving the target with only the fields assigned
   * before that point.
   */
  public CartonReportInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text naming the field and method
    // is only used in that error message.
    view = finder.findRequiredView(source, R.id.acri_imageback, "field 'mImageback' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and throws on a mismatch, so the
    // activity's field type and the layout element must agree.
    target.mImageback = finder.castView(view, R.id.acri_imageback, "field 'mImageback'", ImageButton.class);
    viewImageback = view;
    // The debouncing listener ignores clicks that arrive before the previous debounced click has
    // been released on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        // Every clickable view forwards to the same onViewClicked, which has to tell them apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // get no listener.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.acri_tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.acri_tv_beginTime, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = finder.castView(view, R.id.acri_tv_beginTime, "field 'tvBeginTime'", TextView.class);
    viewTvBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvZhi sits between the two clickable time views but gets no listener.
    target.tvZhi = finder.findRequiredViewAsType(source, R.id.acri_tv_zhi, "field 'tvZhi'", TextView.class);
    view = finder.findRequiredView(source, R.id.acri_tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.acri_tv_endTime, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvXuhao = finder.findRequiredViewAsType(source, R.id.acri_tvxuhao, "field 'tvXuhao'", TextView.class);
    // Only references to the two list views are stored; adapters and contents are left to the
    // activity.
    target.mListViewXh = finder.findRequiredViewAsType(source, R.id.acri_listnum, "field 'mListViewXh'", ListView.class);
    target.mHeadRel = finder.findRequiredViewAsType(source, R.id.acri_head_rel, "field 'mHeadRel'", RelativeLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.acri_listview, "field 'mListView'", ListView.class);
    target.tvTxt1 = finder.findRequiredViewAsType(source, R.id.acri_txt1, "field 'tvTxt1'", TextView.class);
    target.tvTxt2 = finder.findRequiredViewAsType(source, R.id.acri_txt2, "field 'tvTxt2'", TextView.class);
    target.tvTxt3 = finder.findRequiredViewAsType(source, R.id.acri_txt3, "field 'tvTxt3'", TextView.class);
    target.tvTxt4 = finder.findRequiredViewAsType(source, R.id.acri_txt4, "field 'tvTxt4'", TextView.class);
    view = finder.findRequiredView(source, R.id.acri_btn_bz, "field 'btnBz' and method 'onViewClicked'");
    // Setting a click listener on an ImageView makes it clickable, whatever the layout says.
    target.btnBz = finder.castView(view, R.id.acri_btn_bz, "field 'btnBz'", ImageView.class);
    viewBtnBz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.acri_btn_zx, "field 'btnZx' and method 'onViewClicked'");
    target.btnZx = finder.castView(view, R.id.acri_btn_zx, "field 'btnZx'", ImageView.class);
    viewBtnZx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mChartBtnLin = finder.findRequiredViewAsType(source, R.id.acri_chart_btn_lin, "field 'mChartBtnLin'", LinearLayout.class);
    target.mXhLin = finder.findRequiredViewAsType(source, R.id.acri_xhlin, "field 'mXhLin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.acri_btn_order, "field 'btnOrder' and method 'onViewClicked'");
    // btnOrder, btnSonghuo and btnReturn are TextViews that act as buttons through the listeners
    // set here.
    target.btnOrder = finder.castView(view, R.id.acri_btn_order, "field 'btnOrder'", TextView.class);
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.acri_btn_songhuo, "field 'btnSonghuo' and method 'onViewClicked'");
    target.btnSonghuo = finder.castView(view, R.id.acri_btn_songhuo, "field 'btnSonghuo'", TextView.class);
    viewBtnSonghuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.acri_btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = finder.castView(view, R.id.acri_btn_return, "field 'btnReturn'", TextView.class);
    viewBtnReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLinBtnHead = finder.findRequiredViewAsType(source, R.id.acri_lin_btn_hrad, "field 'mLinBtnHead'", LinearLayout.class);
    // The left, date and right views of the date header are bound the same way and share the one
    // handler.
    view = finder.findRequiredView(source, R.id.acri_head_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.acri_head_left, "field 'btnLeft'", ImageView.class);
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.acri_tvdate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = finder.castView(view, R.id.acri_tvdate, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.acri_head_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.acri_head_right, "field 'btnRight'", ImageView.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLinDate = finder.findRequiredViewAsType(source, R.id.acri_lindate, "field 'mLinDate'", LinearLayout.class);
    target.mLinZdate = finder.findRequiredViewAsType(source, R.id.acri_linZdate, "field 'mLinZdate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy, so the null check and all the field clearing use one reference.
    T target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields drops its references to the view tree, so the views can
    // be released after unbinding.
    target.mImageback = null;
    target.tvTitle = null;
    target.tvBeginTime = null;
    target.tvZhi = null;
    target.tvEndTime = null;
    target.tvXuhao = null;
    target.mListViewXh = null;
    target.mHeadRel = null;
    target.mListView = null;
    target.tvTxt1 = null;
    target.tvTxt2 = null;
    target.tvTxt3 = null;
    target.tvTxt4 = null;
    target.btnBz = null;
    target.btnZx = null;
    target.mChartBtnLin = null;
    target.mXhLin = null;
    target.btnOrder = null;
    target.btnSonghuo = null;
    target.btnReturn = null;
    target.mLinBtnHead = null;
    target.btnLeft = null;
    target.tvDate = null;
    target.btnRight = null;
    target.mLinDate = null;
    target.mLinZdate = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // activity; the saved reference is then dropped as well.
    viewImageback.setOnClickListener(null);
    viewImageback = null;
    viewTvBeginTime.setOnClickListener(null);
    viewTvBeginTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewBtnBz.setOnClickListener(null);
    viewBtnBz = null;
    viewBtnZx.setOnClickListener(null);
    viewBtnZx = null;
    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;
    viewBtnSonghuo.setOnClickListener(null);
    viewBtnSonghuo = null;
    viewBtnReturn.setOnClickListener(null);
    viewBtnReturn = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;

    // Marks this binding as spent; any later unbind hits the check above.
    this.target = null;
  }
}
