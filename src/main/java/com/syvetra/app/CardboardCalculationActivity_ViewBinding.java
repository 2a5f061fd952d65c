/*
 * Looks up the views of a CardboardCalculationActivity in its layout by id and stores them in the
 * activity's fields, sending clicks on five of them (back, user, lx, jsprice and cs) to the
 * activity's single onViewClicked method. The constructor does all of the binding, so the layout
 * must already be present in source when it runs. The five click-enabled views are also kept in
 * private fields so that unbind can detach their listeners after the activity's own fields are
 * cleared. unbind may run only once, because it nulls target and a second call throws.
 */
package com.syvetra.app;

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

/**
 * target stays set from construction until unbind, and a null target is how a repeated unbind is
 * detected.
 */
public class CardboardCalculationActivity_ViewBinding<T extends CardboardCalculationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately from target.imageBack because unbind nulls the activity field before it
   * removes this view's click listener.
   */
  private View viewHeadBack;

  private View viewBtnUser;

  private View viewBtnLx;

  private View viewBtnJsprice;

  private View viewBtnCs;

  /**
   * Each description string names the field, and the method where there is one, so that the error
   * raised for a missing id says which binding failed.
   */
  public CardboardCalculationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    // The view is looked up once and then cast, so the same instance is stored in the field and
    // receives the click listener.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    // The debouncing listener drops rapid repeated clicks, so onViewClicked is not called twice
    // for one double tap on back.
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
    // Cast to TextView rather than Button, so the layout element behind this id only needs to be a
    // TextView or a subclass of it.
    target.btnJsprice = finder.castView(view, R.id.abri_btn_jsprice, "field 'btnJsprice'", TextView.class);
    viewBtnJsprice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one step and are not tracked for unbind.
    target.mGridView = finder.findRequiredViewAsType(source, R.id.abri_gridview, "field 'mGridView'", GridView.class);
    target.edTestPrice = finder.findRequiredViewAsType(source, R.id.abri_ed_testprice, "field 'edTestPrice'", EditText.class);
    target.btnReport = finder.findRequiredViewAsType(source, R.id.abri_btn_report, "field 'btnReport'", TextView.class);
    view = finder.findRequiredView(source, R.id.abri_btn_cs, "field 'btnCs' and method 'onViewClicked'");
    target.btnCs = finder.castView(view, R.id.abri_btn_cs, "field 'btnCs'", Button.class);
    viewBtnCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinPrice = finder.findRequiredViewAsType(source, R.id.abri_lin_price, "field 'mLinPrice'", LinearLayout.class);
    target.mLinUser = finder.findRequiredViewAsType(source, R.id.abri_lin_user, "field 'mLinUser'", LinearLayout.class);
    target.edPriceCost = finder.findRequiredViewAsType(source, R.id.abri_ed_PriceCost, "field 'edPriceCost'", EditText.class);
    target.mLinCostprice = finder.findRequiredViewAsType(source, R.id.abri_lin_costprice, "field 'mLinCostprice'", LinearLayout.class);
    target.mLinJzdate = finder.findRequiredViewAsType(source, R.id.abri_lin_jzdate, "field 'mLinJzdate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is used for the null check, so a second unbind throws instead of failing
    // partway through.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Every bound field is cleared so the activity no longer references views from a layout that
    // is being torn down.
    target.tvHeadTitle = null;
    target.imageBack = null;
    target.btnUser = null;
    target.btnLx = null;
    target.btnJsprice = null;
    target.mGridView = null;
    target.edTestPrice = null;
    target.btnReport = null;
    target.btnCs = null;
    target.mLinPrice = null;
    target.mLinUser = null;
    target.edPriceCost = null;
    target.mLinCostprice = null;
    target.mLinJzdate = null;

    // The anonymous listeners capture target, so they are detached from each tracked view before
    // that view reference is dropped.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewBtnUser.setOnClickListener(null);
    viewBtnUser = null;
    viewBtnLx.setOnClickListener(null);
    viewBtnLx = null;
    viewBtnJsprice.setOnClickListener(null);
    viewBtnJsprice = null;
    viewBtnCs.setOnClickListener(null);
    viewBtnCs = null;

    // Cleared last, which marks the bindings as released for the check at the top.
    this.target = null;
  }
}
