/*
 * Finds each view the activity needs by id, stores it in the matching activity field, and connects
 * the four clickable views to onViewClicked through debouncing listeners. The clickable views are
 * also kept here so that unbind can remove their listeners. unbind clears every field and may run
 * only once.
 */
package com.syvetra.app.business.businesspayment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xc.view.MyListView;
import com.syvetra.app.R;

public class PaymentBusinessActivity_ViewBinding<T extends PaymentBusinessActivity> implements Unbinder {
  protected T target;

  private View viewHeadBack;

  private View viewHeadImageRight;

  private View viewBtnPlay;

  private View viewHeadImagePrint;

  /**
   * Every lookup is required, so a layout without any of these ids makes binding fail instead of
   * leaving a field null.
   */
  public PaymentBusinessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view reports which binding
    // failed.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    // Taps that arrive in quick succession are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = finder.castView(view, R.id.head_image_right, "field 'imageRight'", ImageButton.class);
    viewHeadImageRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.ari_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.ari_tvContent, "field 'tvContent'", TextView.class);
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.ari_tvinfo, "field 'tvInfo'", TextView.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.ari_listview, "field 'mListView'", MyListView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.ari_username, "field 'tvUserName'", TextView.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.ari_gridview, "field 'mGridView'", GridView.class);
    view = finder.findRequiredView(source, R.id.ari_btn_play, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = finder.castView(view, R.id.ari_btn_play, "field 'btnPlay'", Button.class);
    viewBtnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFileLin = finder.findRequiredViewAsType(source, R.id.ari_file_lin, "field 'mFileLin'", LinearLayout.class);
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.ari_tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTime1 = finder.findRequiredViewAsType(source, R.id.ari_tv_time1, "field 'tvTime1'", TextView.class);
    target.tvContent1 = finder.findRequiredViewAsType(source, R.id.ari_tv_Content1, "field 'tvContent1'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.ari_tvTime, "field 'tvTime'", TextView.class);
    target.mRel = finder.findRequiredViewAsType(source, R.id.ari_mrel, "field 'mRel'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.head_image_print, "field 'mImagePrint' and method 'onViewClicked'");
    target.mImagePrint = finder.castView(view, R.id.head_image_print, "field 'mImagePrint'", ImageButton.class);
    viewHeadImagePrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.ari_ScrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.tvHeadTitle = null;
    target.imageRight = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvInfo = null;
    target.mListView = null;
    target.tvUserName = null;
    target.mGridView = null;
    target.btnPlay = null;
    target.mFileLin = null;
    target.tvTitle1 = null;
    target.tvTime1 = null;
    target.tvContent1 = null;
    target.tvTime = null;
    target.mRel = null;
    target.mImagePrint = null;
    target.mScrollView = null;

    // Listeners are removed through the kept views, because the target fields were set to null
    // just above.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewHeadImageRight.setOnClickListener(null);
    viewHeadImageRight = null;
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
    viewHeadImagePrint.setOnClickListener(null);
    viewHeadImagePrint = null;

    // Setting target to null marks this binding as used.
    this.target = null;
  }
}
