/*
 * Fills TallyCodeInfoActivity's bound fields from its layout and connects the back button and both
 * date fields to onViewClicked; unbind reverses both. The constructor does every lookup at once,
 * so each listed id must exist in the source. The three view fields keep the clickable views so
 * that unbind can remove their listeners after the target's fields are nulled.
 */
package com.syvetra.app.report;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class TallyCodeInfoActivity_ViewBinding<T extends TallyCodeInfoActivity> implements Unbinder {
  protected T target;

  private View viewAbiImageback;

  private View viewAbiTvBeginTime;

  private View viewAbiTvEndTime;

  /**
   * Each required lookup throws an exception naming the field when its id is missing, so removing
   * any of these ids from the layout makes binding fail in onCreate.
   */
  public TallyCodeInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.abi_imageback, "field 'mImageback' and method 'onViewClicked'");
    target.mImageback = finder.castView(view, R.id.abi_imageback, "field 'mImageback'", ImageButton.class);
    viewAbiImageback = view;
    // DebouncingOnClickListener ignores a click that comes straight after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.abi_tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.abi_tv_beginTime, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = finder.castView(view, R.id.abi_tv_beginTime, "field 'tvBeginTime'", TextView.class);
    viewAbiTvBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abi_tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.abi_tv_endTime, "field 'tvEndTime'", TextView.class);
    viewAbiTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mListViewXh = finder.findRequiredViewAsType(source, R.id.abi_listnum, "field 'mListViewXh'", ListView.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.abi_listview, "field 'mListView'", ListView.class);
    target.mRelHead = finder.findRequiredViewAsType(source, R.id.abi_head_rel, "field 'mRelHead'", RelativeLayout.class);
    target.tvZhi = finder.findRequiredViewAsType(source, R.id.abi_tv_zhi, "field 'tvZhi'", TextView.class);
    target.tvTxt1 = finder.findRequiredViewAsType(source, R.id.abi_txt1, "field 'tvTxt1'", TextView.class);
    target.tvTxt2 = finder.findRequiredViewAsType(source, R.id.abi_txt2, "field 'tvTxt2'", TextView.class);
    target.tvTxt3 = finder.findRequiredViewAsType(source, R.id.abi_txt3, "field 'tvTxt3'", TextView.class);
    target.tvTxt4 = finder.findRequiredViewAsType(source, R.id.abi_txt4, "field 'tvTxt4'", TextView.class);
    target.tvXuHao = finder.findRequiredViewAsType(source, R.id.abi_tvxuhao, "field 'tvXuHao'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageback = null;
    target.tvTitle = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.mListViewXh = null;
    target.mListView = null;
    target.mRelHead = null;
    target.tvZhi = null;
    target.tvTxt1 = null;
    target.tvTxt2 = null;
    target.tvTxt3 = null;
    target.tvTxt4 = null;
    target.tvXuHao = null;

    // Listeners are removed through the kept references, because the target's fields were already
    // set to null above.
    viewAbiImageback.setOnClickListener(null);
    viewAbiImageback = null;
    viewAbiTvBeginTime.setOnClickListener(null);
    viewAbiTvBeginTime = null;
    viewAbiTvEndTime.setOnClickListener(null);
    viewAbiTvEndTime = null;

    this.target = null;
  }
}
