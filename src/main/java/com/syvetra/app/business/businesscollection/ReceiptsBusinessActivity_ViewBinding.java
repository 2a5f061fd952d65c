/*
 * Looks up each annotated view of a ReceiptsBusinessActivity through Finder and stores it into the
 * target's fields. The four clickable views also get a listener that forwards to onViewClicked,
 * and they are kept in fields so unbind can detach those listeners. unbind then clears every
 * target field and the target itself, and it may run only once.
 */
package com.syvetra.app.business.businesscollection;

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

public class ReceiptsBusinessActivity_ViewBinding<T extends ReceiptsBusinessActivity> implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener; the next three view fields follow the same
   * pattern.
   */
  private View viewHeadBack;

  private View viewHeadImageRight;

  private View viewAriBtnPlay;

  private View viewHeadImagePrint;

  public ReceiptsBusinessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails on a missing view, and the description naming the field and method is
    // used in its message. castView then checks that the view is an ImageButton.
    View view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and type-checked in one call.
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
    viewAriBtnPlay = view;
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
    // A second unbind throws instead of passing silently.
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

    // Removing the listeners drops the views' references to the target held by the anonymous
    // listeners.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewHeadImageRight.setOnClickListener(null);
    viewHeadImageRight = null;
    viewAriBtnPlay.setOnClickListener(null);
    viewAriBtnPlay = null;
    viewHeadImagePrint.setOnClickListener(null);
    viewHeadImagePrint = null;

    this.target = null;
  }
}
