/*
 * Connects a BaobiaoInfoActivity to the views of its layout through Butter Knife. The constructor
 * looks up each id in the source and stores the typed view in a field of the target. For clickable
 * views it also keeps the raw View and attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind later undoes all of this in one pass: it nulls the target's fields,
 * detaches the listeners and drops the target. The object must therefore be constructed once and
 * unbound once.
 */
package com.syvetra.app.report;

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
 * The type parameter lets the same binding serve subclasses of the activity, and target is
 * protected so a subclass of this binding can reach it.
 */
public class BaobiaoInfoActivity_ViewBinding<T extends BaobiaoInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that the bindings
   * are already gone.
   */
  protected T target;

  /**
   * Each private View field holds a clickable view exactly as found, so unbind can remove its
   * listener without going back through the target's typed fields.
   */
  private View imageBackView;

  private View beginTimeView;

  private View endTimeView;

  private View zxButtonView;

  private View bzButtonView;

  private View orderButtonView;

  private View songhuoButtonView;

  private View returnButtonView;

  private View imageSelectView;

  private View detailView;

  private View selectAbbreviationView;

  /**
   * Every lookup is required, so the source must already hold the full layout. A missing id or a
   * view of the wrong class throws here, and binding stops partway rather than leaving a field
   * silently null.
   */
  public BaobiaoInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the untyped View can be kept for listener removal. The text
    // passed along only names the field and method in the library's error message.
    view = finder.findRequiredView(source, R.id.abi_imageback, "field 'mImageback' and method 'onViewClicked'");
    target.mImageback = finder.castView(view, R.id.abi_imageback, "field 'mImageback'", ImageButton.class);
    imageBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler, so onViewClicked must tell them apart by the
        // view it receives. For example, a tap on the begin-time text arrives with v.getId() equal
        // to R.id.abi_tv_beginTime.
        target.onViewClicked(v);
      }
    });
    // Views that take no click need no raw View kept, so lookup and cast happen in a single call.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.abi_tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.abi_tv_beginTime, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = finder.castView(view, R.id.abi_tv_beginTime, "field 'tvBeginTime'", TextView.class);
    beginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abi_tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.abi_tv_endTime, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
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
    // These ids are resolved against the same source as the abi_ ones, so they must exist in that
    // same layout or construction fails here.
    view = finder.findRequiredView(source, R.id.adi_btn_zx, "field 'btnZx' and method 'onViewClicked'");
    target.btnZx = finder.castView(view, R.id.adi_btn_zx, "field 'btnZx'", ImageView.class);
    zxButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.adi_btn_bz, "field 'btnBz' and method 'onViewClicked'");
    target.btnBz = finder.castView(view, R.id.adi_btn_bz, "field 'btnBz'", ImageView.class);
    bzButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mChartBtnLin = finder.findRequiredViewAsType(source, R.id.adi_chart_btn_lin, "field 'mChartBtnLin'", LinearLayout.class);
    target.mXhLin = finder.findRequiredViewAsType(source, R.id.abi_xhlin, "field 'mXhLin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.adi_btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = finder.castView(view, R.id.adi_btn_order, "field 'btnOrder'", TextView.class);
    orderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.adi_btn_songhuo, "field 'btnSonghuo' and method 'onViewClicked'");
    target.btnSonghuo = finder.castView(view, R.id.adi_btn_songhuo, "field 'btnSonghuo'", TextView.class);
    songhuoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.adi_btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = finder.castView(view, R.id.adi_btn_return, "field 'btnReturn'", TextView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinBtnHead = finder.findRequiredViewAsType(source, R.id.adi_lin_btn_hrad, "field 'mLinBtnHead'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.abi_image_select, "field 'mImageSelect' and method 'onViewClicked'");
    target.mImageSelect = finder.castView(view, R.id.abi_image_select, "field 'mImageSelect'", ImageView.class);
    imageSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abi_tvDetail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = finder.castView(view, R.id.abi_tvDetail, "field 'tvDetail'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abi_tvSelectAbbreviation, "field 'tvSelectAbbreviation' and method 'onViewClicked'");
    target.tvSelectAbbreviation = finder.castView(view, R.id.abi_tvSelectAbbreviation, "field 'tvSelectAbbreviation'", TextView.class);
    selectAbbreviationView = view;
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
    // A second call to unbind, or a call on a binding whose target was never set, fails loudly
    // here instead of throwing a null pointer error partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this step, any code in the activity that still touches these fields will see null.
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
    target.btnZx = null;
    target.btnBz = null;
    target.mChartBtnLin = null;
    target.mXhLin = null;
    target.btnOrder = null;
    target.btnSonghuo = null;
    target.btnReturn = null;
    target.mLinBtnHead = null;
    target.mImageSelect = null;
    target.tvDetail = null;
    target.tvSelectAbbreviation = null;

    // Clearing each listener matters because the anonymous listener holds the target, so a view
    // that outlives the activity would otherwise keep it reachable.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    beginTimeView.setOnClickListener(null);
    beginTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    zxButtonView.setOnClickListener(null);
    zxButtonView = null;
    bzButtonView.setOnClickListener(null);
    bzButtonView = null;
    orderButtonView.setOnClickListener(null);
    orderButtonView = null;
    songhuoButtonView.setOnClickListener(null);
    songhuoButtonView = null;
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    imageSelectView.setOnClickListener(null);
    imageSelectView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    selectAbbreviationView.setOnClickListener(null);
    selectAbbreviationView = null;

    // Done last, so the guard above throws on any later call.
    this.target = null;
  }
}
