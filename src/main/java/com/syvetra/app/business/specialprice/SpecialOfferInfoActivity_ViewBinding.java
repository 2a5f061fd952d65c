/*
 * Connects the annotated fields of SpecialOfferInfoActivity to their views and sends clicks to its
 * onViewClicked. The constructor looks up each view by id through the Finder, fails when a
 * required view is missing, and casts the view to the field's type. The five clickable views are
 * also kept in private fields so that unbind can detach their listeners. unbind nulls every bound
 * field on the target, clears those listeners, and may run only once.
 */
package com.syvetra.app.business.specialprice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xc.view.MyGridView;
import com.xc.view.MyListView;
import com.syvetra.app.R;

public class SpecialOfferInfoActivity_ViewBinding<T extends SpecialOfferInfoActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null at the end of unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * The five view fields hold the clickable header and button views so unbind can remove their
   * listeners; each is set in the constructor right after its view is found.
   */
  private View viewAsiBtnNo;

  private View viewAsiBtnYes;

  private View viewHeadImagePrint;

  private View viewHeadImageRight;

  private View viewHeadBack;

  public SpecialOfferInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    View view;
    // Views that need both a field and a listener are found as a plain View first, so the listener
    // goes on the same object that is cast into the field. The description string names both uses
    // for the error message.
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = finder.castView(view, R.id.head_image_right, "field 'imageRight'", ImageButton.class);
    viewHeadImageRight = view;
    // Each listener forwards the clicked view to onViewClicked, which branches on the view id, so
    // all five clickable views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only display data are found and cast in a single call, with no listener.
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.asi_username, "field 'tvUserName'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.asi_tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.asi_tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.asi_tv3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.asi_tv4, "field 'tv4'", TextView.class);
    target.tvAbbreviation = finder.findRequiredViewAsType(source, R.id.ari_tvAbbreviation, "field 'tvAbbreviation'", TextView.class);
    target.tvLx = finder.findRequiredViewAsType(source, R.id.ari_tvlengxing, "field 'tvLx'", TextView.class);
    target.tvSetDate = finder.findRequiredViewAsType(source, R.id.ari_tvsetdate, "field 'tvSetDate'", TextView.class);
    target.tvRemork = finder.findRequiredViewAsType(source, R.id.ari_tvremork, "field 'tvRemork'", TextView.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.asi_gridview, "field 'mGridView'", MyGridView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.asi_tvprice, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = finder.findRequiredViewAsType(source, R.id.asi_tvprice2, "field 'tvPrice2'", TextView.class);
    target.tvJindu = finder.findRequiredViewAsType(source, R.id.asi_tvjindu, "field 'tvJindu'", TextView.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.asi_listview, "field 'mListView'", MyListView.class);
    target.edRemork = finder.findRequiredViewAsType(source, R.id.asi_edremork, "field 'edRemork'", EditText.class);
    // The reject and approve buttons are wired the same way as the header buttons, so their clicks
    // also reach onViewClicked.
    view = finder.findRequiredView(source, R.id.asi_btnNo, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = finder.castView(view, R.id.asi_btnNo, "field 'btnNo'", Button.class);
    viewAsiBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.asi_btnYes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = finder.castView(view, R.id.asi_btnYes, "field 'btnYes'", Button.class);
    viewAsiBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinBottom = finder.findRequiredViewAsType(source, R.id.asi_linBottom, "field 'mLinBottom'", LinearLayout.class);
    target.tvEndDate = finder.findRequiredViewAsType(source, R.id.ari_tvenddate, "field 'tvEndDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_image_print, "field 'mImageShare' and method 'onViewClicked'");
    target.mImageShare = finder.castView(view, R.id.head_image_print, "field 'mImageShare'", ImageButton.class);
    viewHeadImagePrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.asi_scrllview, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a second call, because target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the activity's references to the bound views.
    target.tvHeadTitle = null;
    target.imageRight = null;
    target.imageBack = null;
    target.tvUserName = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvAbbreviation = null;
    target.tvLx = null;
    target.tvSetDate = null;
    target.tvRemork = null;
    target.mGridView = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvJindu = null;
    target.mListView = null;
    target.edRemork = null;
    target.btnNo = null;
    target.btnYes = null;
    target.mLinBottom = null;
    target.tvEndDate = null;
    target.mImageShare = null;
    target.mScrollView = null;

    // Listeners are removed from the saved views so they stop calling into the target, and then
    // those references are released.
    viewAsiBtnNo.setOnClickListener(null);
    viewAsiBtnNo = null;
    viewAsiBtnYes.setOnClickListener(null);
    viewAsiBtnYes = null;
    viewHeadImagePrint.setOnClickListener(null);
    viewHeadImagePrint = null;
    viewHeadImageRight.setOnClickListener(null);
    viewHeadImageRight = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    this.target = null;
  }
}
