/*
 * Connects CartonDayOrderInfoActivity's annotated fields to its layout's views and sends clicks on
 * five of them to the activity's onViewClicked(View), which tells them apart by id. The
 * constructor finds each view through the Finder and casts it; clickable ones are also kept in
 * private fields with a debouncing listener. unbind undoes this once, then clears target, so a
 * second call throws.
 */
package com.syvetra.app.cartonreport;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class CartonDayOrderInfoActivity_ViewBinding<T extends CartonDayOrderInfoActivity> implements Unbinder {
  protected T target;

  private View viewImageBack;

  private View viewImageLeft;

  private View viewTime;

  private View viewImageRight;

  private View viewBtnYjks;

  /**
   * Every lookup is required, so a layout lacking an id stops binding with an error quoting the
   * description string given here.
   */
  public CartonDayOrderInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first so one View object is both cast into the field and
    // given a listener.
    view = finder.findRequiredView(source, R.id.aos_imageback, "field 'mImageback' and method 'onViewClicked'");
    target.mImageback = finder.castView(view, R.id.aos_imageback, "field 'mImageback'", ImageButton.class);
    viewImageBack = view;
    // DebouncingOnClickListener ignores a click that follows the last one too closely, so a quick
    // double tap on a date arrow moves the date once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.aos_tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.adoi_imageleft, "field 'mImageleft' and method 'onViewClicked'");
    target.mImageleft = finder.castView(view, R.id.adoi_imageleft, "field 'mImageleft'", ImageView.class);
    viewImageLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTime is both a text field and clickable, so it gets a listener and is tracked in viewTime.
    view = finder.findRequiredView(source, R.id.aos_tv_Time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.aos_tv_Time, "field 'tvTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.adoi_imageright, "field 'mImageright' and method 'onViewClicked'");
    target.mImageright = finder.castView(view, R.id.adoi_imageright, "field 'mImageright'", ImageView.class);
    viewImageRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ado_btn_yjks, "field 'btnYjks' and method 'onViewClicked'");
    target.btnYjks = finder.castView(view, R.id.ado_btn_yjks, "field 'btnYjks'", TextView.class);
    viewBtnYjks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The summary text views are display-only: looked up and cast in one call, with no listener or
    // private field.
    target.tvYjks = finder.findRequiredViewAsType(source, R.id.ado_yjks, "field 'tvYjks'", TextView.class);
    target.tvYjbl = finder.findRequiredViewAsType(source, R.id.ado_yjbl, "field 'tvYjbl'", TextView.class);
    target.tvMlv = finder.findRequiredViewAsType(source, R.id.ado_mlv, "field 'tvMlv'", TextView.class);
    target.tvMlr = finder.findRequiredViewAsType(source, R.id.ado_mlr, "field 'tvMlr'", TextView.class);
    target.tvOrderCount = finder.findRequiredViewAsType(source, R.id.ado_ordercount, "field 'tvOrderCount'", TextView.class);
    target.tvCustomCount = finder.findRequiredViewAsType(source, R.id.ado_customcount, "field 'tvCustomCount'", TextView.class);
    target.tvZpf = finder.findRequiredViewAsType(source, R.id.ado_zpf, "field 'tvZpf'", TextView.class);
    target.tvZlf = finder.findRequiredViewAsType(source, R.id.ado_zlf, "field 'tvZlf'", TextView.class);
    target.tvCostmoney = finder.findRequiredViewAsType(source, R.id.ado_costmoney, "field 'tvCostmoney'", TextView.class);
    target.tvZmoney = finder.findRequiredViewAsType(source, R.id.ado_zmoney, "field 'tvZmoney'", TextView.class);
    target.tvZhpf = finder.findRequiredViewAsType(source, R.id.ado_zhpf, "field 'tvZhpf'", TextView.class);
    target.tvYjJe = finder.findRequiredViewAsType(source, R.id.ado_yjje, "field 'tvYjJe'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind target and the view fields below are null, so a second call stops here
    // rather than failing on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageback = null;
    target.tvTitle = null;
    target.mImageleft = null;
    target.tvTime = null;
    target.mImageright = null;
    target.btnYjks = null;
    target.tvYjks = null;
    target.tvYjbl = null;
    target.tvMlv = null;
    target.tvMlr = null;
    target.tvOrderCount = null;
    target.tvCustomCount = null;
    target.tvZpf = null;
    target.tvZlf = null;
    target.tvCostmoney = null;
    target.tvZmoney = null;
    target.tvZhpf = null;
    target.tvYjJe = null;

    // Each listener captures target, so it is removed before the reference is dropped, leaving no
    // path from a view to the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewImageLeft.setOnClickListener(null);
    viewImageLeft = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewImageRight.setOnClickListener(null);
    viewImageRight = null;
    viewBtnYjks.setOnClickListener(null);
    viewBtnYjks = null;

    // Cleared last, so the check above treats the binding as spent.
    this.target = null;
  }
}
