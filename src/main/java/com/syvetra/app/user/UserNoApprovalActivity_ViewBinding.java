/*
 * Binds the five header and list views of a UserNoApprovalActivity and wires clicks on the back
 * area and the right image to its onViewClicked method, and unbind later undoes this. The
 * constructor finds every view as required, so a layout missing any of these ids fails at bind
 * time rather than later. unbind clears the target's fields and both click listeners.
 */
package com.syvetra.app.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class UserNoApprovalActivity_ViewBinding<T extends UserNoApprovalActivity> implements Unbinder {
  protected T target;

  private View viewAhbBackRel;

  private View viewAhbRightImage;

  public UserNoApprovalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBackTitle = finder.findRequiredViewAsType(source, R.id.ahb_tv_back_title, "field 'tvBackTitle'", TextView.class);
    // One lookup serves both the field and the click listener, and the view is also kept in a
    // field because unbind needs it to remove the listener.
    view = finder.findRequiredView(source, R.id.ahb_back_rel, "field 'mBackRel' and method 'onViewClicked'");
    target.mBackRel = finder.castView(view, R.id.ahb_back_rel, "field 'mBackRel'", RelativeLayout.class);
    viewAhbBackRel = view;
    // Both listeners forward the clicked view itself, so the target tells the back area from the
    // right image by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.ahb_tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ahb_right_image, "field 'mRightImage' and method 'onViewClicked'");
    target.mRightImage = finder.castView(view, R.id.ahb_right_image, "field 'mRightImage'", ImageView.class);
    viewAhbRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mListView = finder.findRequiredViewAsType(source, R.id.aual_listview, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackTitle = null;
    target.mBackRel = null;
    target.tvTitle = null;
    target.mRightImage = null;
    target.mListView = null;

    viewAhbBackRel.setOnClickListener(null);
    viewAhbBackRel = null;
    viewAhbRightImage.setOnClickListener(null);
    viewAhbRightImage = null;

    this.target = null;
  }
}
