/*
 * Binds a BusinessManListActivity to its layout through Butter Knife. The constructor finds each
 * required id in the source and casts it into the matching target field. Clickable views are also
 * kept raw here and given a debouncing listener that calls target.onViewClicked. unbind reverses
 * the binding exactly once: it nulls the target's fields, removes the listeners and finally
 * forgets the target.
 */
package com.syvetra.app.report;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

/**
 * Generic over subclasses of the activity, so one binding covers them too.
 */
public class BusinessManListActivity_ViewBinding<T extends BusinessManListActivity> implements Unbinder {
  protected T target;

  /**
   * The private View fields keep every clickable view as found, so unbind can clear its listener
   * even though the typed field on the target is nulled first.
   */
  private View orderButtonView;

  private View songhuoButtonView;

  private View returnButtonView;

  private View typeButtonView;

  private View typeOrderButtonView;

  private View imageBackView;

  private View beginTimeView;

  private View endTimeView;

  /**
   * Each lookup is required, so the source must already contain the whole layout. An absent id or
   * a mismatched view class throws during construction.
   */
  public BusinessManListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is found first and cast second, so the untyped reference can be stored for unbind.
    // The text only labels the field and method in any error.
    view = finder.findRequiredView(source, R.id.abi_btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = finder.castView(view, R.id.abi_btn_order, "field 'btnOrder'", TextView.class);
    orderButtonView = view;
    // The debouncing listener ignores a click that comes in while a previous one is still being
    // handled, so rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One handler serves every clickable view here, so onViewClicked has to branch on the view
        // passed in, such as v.getId() == R.id.abi_btn_type for the type button.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abi_btn_songhuo, "field 'btnSonghuo' and method 'onViewClicked'");
    target.btnSonghuo = finder.castView(view, R.id.abi_btn_songhuo, "field 'btnSonghuo'", TextView.class);
    songhuoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abi_btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = finder.castView(view, R.id.abi_btn_return, "field 'btnReturn'", TextView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abi_btn_type, "field 'mBtnType' and method 'onViewClicked'");
    target.mBtnType = finder.castView(view, R.id.abi_btn_type, "field 'mBtnType'", TextView.class);
    typeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A non-clickable view is looked up and cast in one call, since no raw View needs keeping.
    target.mLinBtnHead = finder.findRequiredViewAsType(source, R.id.abi_lin_btn_head, "field 'mLinBtnHead'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.abi_btn_typeorder, "field 'btnTypeOrder' and method 'onViewClicked'");
    target.btnTypeOrder = finder.castView(view, R.id.abi_btn_typeorder, "field 'btnTypeOrder'", TextView.class);
    typeOrderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abi_imageback, "field 'mImageback' and method 'onViewClicked'");
    target.mImageback = finder.castView(view, R.id.abi_imageback, "field 'mImageback'", ImageButton.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Non-clickable list and header views are bound the same way, so each id must also be present
    // or construction fails.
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
    // A binding that has already been unbound throws here rather than failing halfway with a null
    // pointer error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on, code in the activity that reads these fields gets null.
    target.btnOrder = null;
    target.btnSonghuo = null;
    target.btnReturn = null;
    target.mBtnType = null;
    target.mLinBtnHead = null;
    target.btnTypeOrder = null;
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

    // Removing each listener drops the anonymous listener and with it the target it holds, so the
    // views no longer keep the activity reachable.
    orderButtonView.setOnClickListener(null);
    orderButtonView = null;
    songhuoButtonView.setOnClickListener(null);
    songhuoButtonView = null;
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    typeButtonView.setOnClickListener(null);
    typeButtonView = null;
    typeOrderButtonView.setOnClickListener(null);
    typeOrderButtonView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    beginTimeView.setOnClickListener(null);
    beginTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;

    // Nulled last, so any further unbind call hits the guard above.
    this.target = null;
  }
}
