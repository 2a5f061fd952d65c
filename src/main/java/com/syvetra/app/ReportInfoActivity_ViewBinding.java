/*
 * Looks up each view that ReportInfoActivity declares with BindView, casts it to the field's type
 * and assigns it. It also attaches debounced click listeners to the back button, the header right
 * button and the play button, all forwarding to onViewClicked. The three clickable views are kept
 * here so unbind can detach their listeners. unbind nulls every field on the target and then
 * clears target, so a second call throws IllegalStateException.
 */
package com.syvetra.app;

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

public class ReportInfoActivity_ViewBinding<T extends ReportInfoActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View headBackView;

  private View headImageRightView;

  private View playButtonView;

  public ReportInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent; the description
    // names the field and method that need the view.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    headBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled. It then forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = finder.castView(view, R.id.head_image_right, "field 'imageRight'", ImageButton.class);
    headImageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    // Copied to a local so the null check and the field clearing work on one reference.
    T target = this.target;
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

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    headBackView.setOnClickListener(null);
    headBackView = null;
    headImageRightView.setOnClickListener(null);
    headImageRightView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;

    this.target = null;
  }
}
