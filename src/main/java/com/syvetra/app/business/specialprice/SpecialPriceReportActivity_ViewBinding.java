/*
 * Wires a SpecialPriceReportActivity's annotated fields to the views in its layout and sends
 * clicks on eight of them to the activity's single onViewClicked(View), which must tell them apart
 * by view id. The constructor finds each view through the Finder, casts it to the field's type and
 * stores it on target; clickable views are also kept in private fields so their listeners can be
 * found again. unbind undoes all of this once and clears target, so a second call throws.
 */
package com.syvetra.app.business.specialprice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

/**
 * T lets a subclass of the activity reuse this binding; target is set from construction until
 * unbind, and is null only after it.
 */
public class SpecialPriceReportActivity_ViewBinding<T extends SpecialPriceReportActivity> implements Unbinder {
  protected T target;

  /**
   * These private View fields hold the same objects as the matching target fields, except
   * viewBtnCancelDate, and exist so unbind can remove each listener.
   */
  private View viewHeadBack;

  private View viewBtnUser;

  private View viewBtnLx;

  private View viewBtnJsprice;

  private View viewBtnReport;

  private View viewBtnCs;

  private View viewBtnJzDate;

  private View viewBtnCancelDate;

  /**
   * Every lookup is required, so a layout missing any of these ids stops binding with an error
   * that quotes the description string passed here.
   */
  public SpecialPriceReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    // Clickable views are found untyped first, so one View object is both cast into the field and
    // given a listener.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the last one, so a quick
    // double tap reaches onViewClicked once; doClick passes on the real view for the id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abri_btn_user, "field 'btnUser' and method 'onViewClicked'");
    target.btnUser = finder.castView(view, R.id.abri_btn_user, "field 'btnUser'", Button.class);
    viewBtnUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abri_btn_lx, "field 'btnLx' and method 'onViewClicked'");
    target.btnLx = finder.castView(view, R.id.abri_btn_lx, "field 'btnLx'", Button.class);
    viewBtnLx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abri_btn_jsprice, "field 'btnJsprice' and method 'onViewClicked'");
    target.btnJsprice = finder.castView(view, R.id.abri_btn_jsprice, "field 'btnJsprice'", TextView.class);
    viewBtnJsprice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one call, with no listener and no private
    // field.
    target.mGridView = finder.findRequiredViewAsType(source, R.id.abri_gridview, "field 'mGridView'", GridView.class);
    target.edTestPrice = finder.findRequiredViewAsType(source, R.id.abri_ed_testprice, "field 'edTestPrice'", EditText.class);
    target.edPrice = finder.findRequiredViewAsType(source, R.id.abri_ed_price, "field 'edPrice'", EditText.class);
    view = finder.findRequiredView(source, R.id.abri_btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = finder.castView(view, R.id.abri_btn_report, "field 'btnReport'", TextView.class);
    viewBtnReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abri_btn_cs, "field 'btnCs' and method 'onViewClicked'");
    target.btnCs = finder.castView(view, R.id.abri_btn_cs, "field 'btnCs'", Button.class);
    viewBtnCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edRemark = finder.findRequiredViewAsType(source, R.id.abri_ed_bz, "field 'edRemark'", EditText.class);
    target.edPriceCost = finder.findRequiredViewAsType(source, R.id.abri_ed_PriceCost, "field 'edPriceCost'", EditText.class);
    target.mLinCostPrice = finder.findRequiredViewAsType(source, R.id.abri_lin_costprice, "field 'mLinCostPrice'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.abri_btn_jzdate, "field 'btnJzDate' and method 'onViewClicked'");
    target.btnJzDate = finder.castView(view, R.id.abri_btn_jzdate, "field 'btnJzDate'", Button.class);
    viewBtnJzDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no field on the activity and is bound only for its click, so viewBtnCancelDate
    // is the only reference to it here.
    view = finder.findRequiredView(source, R.id.btnCancelDate, "method 'onViewClicked'");
    viewBtnCancelDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind both target and the view fields below are null, so a second call stops
    // here instead of failing on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.imageBack = null;
    target.btnUser = null;
    target.btnLx = null;
    target.btnJsprice = null;
    target.mGridView = null;
    target.edTestPrice = null;
    target.edPrice = null;
    target.btnReport = null;
    target.btnCs = null;
    target.edRemark = null;
    target.edPriceCost = null;
    target.mLinCostPrice = null;
    target.btnJzDate = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped, leaving no path from a view back to the activity.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewBtnUser.setOnClickListener(null);
    viewBtnUser = null;
    viewBtnLx.setOnClickListener(null);
    viewBtnLx = null;
    viewBtnJsprice.setOnClickListener(null);
    viewBtnJsprice = null;
    viewBtnReport.setOnClickListener(null);
    viewBtnReport = null;
    viewBtnCs.setOnClickListener(null);
    viewBtnCs = null;
    viewBtnJzDate.setOnClickListener(null);
    viewBtnJzDate = null;
    viewBtnCancelDate.setOnClickListener(null);
    viewBtnCancelDate = null;

    // Cleared last, so the null check above marks the binding as spent.
    this.target = null;
  }
}
