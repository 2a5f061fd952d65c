/*
 * Fills the five view fields of NoticeAddActivity from source and sends clicks on the back button
 * and Post button to onViewClicked. The title view and the two text inputs are only looked up and
 * type-checked. The two clickable views are also kept privately so unbind can detach their
 * listeners.
 */
package com.syvetra.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class NoticeAddActivity_ViewBinding<T extends NoticeAddActivity> implements Unbinder {
  protected T target;

  private View viewHeadBack;

  private View viewPostButton;

  public NoticeAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // head_title gets no listener here, so taps on it never reach onViewClicked.
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = finder.castView(view, R.id.head_back, "field 'mImageBack'", ImageButton.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.ana_tvtitle, "field 'tvTitle'", EditText.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.ana_tvremark, "field 'tvRemark'", EditText.class);
    view = finder.findRequiredView(source, R.id.ana_btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.ana_btn_post, "field 'btnPost'", Button.class);
    viewPostButton = view;
    // The debouncing listener ignores a rapid repeat tap on Post, which would otherwise call
    // onViewClicked twice and send the notice twice.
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
    // A second unbind throws because the first one sets this.target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageBack = null;
    target.tvTitle = null;
    target.tvRemark = null;
    target.btnPost = null;

    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewPostButton.setOnClickListener(null);
    viewPostButton = null;

    this.target = null;
  }
}
