/*
 * Fills SealInfoActivity's bound view fields by resource id and routes clicks on the back button,
 * the right header button and the play button to onViewClicked. findRequiredView and
 * findRequiredViewAsType throw if a view is missing or has the wrong type, so the layout must hold
 * every id. unbind reverses all of this: it nulls the fields and detaches the click listeners.
 */
package com.syvetra.app.administration.seal;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xc.view.MyListView;
import com.syvetra.app.R;

public class SealInfoActivity_ViewBinding<T extends SealInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewHeadBack;

  private View viewHeadImageRight;

  private View viewBtnPlay;

  public SealInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession before handing the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name in the description string is used in the exception message when the view is
    // not found.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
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

    // Listeners are detached through the kept views, since the target's fields were already nulled
    // above.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewHeadImageRight.setOnClickListener(null);
    viewHeadImageRight = null;
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;

    // Cleared last so the guard above catches any later call.
    this.target = null;
  }
}
