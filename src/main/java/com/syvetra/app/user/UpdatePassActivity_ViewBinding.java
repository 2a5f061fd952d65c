/*
 * ButterKnife binding for UpdatePassActivity. The constructor finds each annotated view by id,
 * stores it in the activity's fields and sends clicks on the back and update views to
 * onViewClicked. unbind reverses these steps. The two clickable views are also kept here, so their
 * listeners can still be removed after the activity's fields are nulled.
 */
package com.syvetra.app.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class UpdatePassActivity_ViewBinding<T extends UpdatePassActivity> implements Unbinder {
  protected T target;

  private View headBackView;

  private View btnUpdateView;

  /**
   * The findRequired calls throw when an id is missing from the layout or has the wrong type, and
   * the message names the field.
   */
  public UpdatePassActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    // Kept so that unbind can detach the listener without going through the activity.
    headBackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.oldPass = finder.findRequiredViewAsType(source, R.id.aui_edoldpass, "field 'oldPass'", EditText.class);
    target.newPass = finder.findRequiredViewAsType(source, R.id.aui_ednewpass, "field 'newPass'", EditText.class);
    target.newPassTwo = finder.findRequiredViewAsType(source, R.id.aui_ednewpasstwo, "field 'newPassTwo'", EditText.class);
    view = finder.findRequiredView(source, R.id.aui_btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.castView(view, R.id.aui_btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.imageBack = null;
    target.oldPass = null;
    target.newPass = null;
    target.newPassTwo = null;
    target.btnUpdate = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;

    this.target = null;
  }
}
