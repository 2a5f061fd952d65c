/*
 * Connects a SettingPhoneActivity to the views in its layout and later disconnects it. The
 * constructor finds each view by id, casts it to the field's type and stores it on the activity.
 * The back button and the four buttons also get click listeners that all call the activity's
 * single onViewClicked. unbind clears those fields and listeners and then drops the target, so a
 * second call throws.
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

public class SettingPhoneActivity_ViewBinding<T extends SettingPhoneActivity> implements Unbinder {
  /**
   * Null once unbind has run. The listeners keep a reference to the constructor's final parameter
   * instead, which is why unbind removes them one by one.
   */
  protected T target;

  /**
   * One field per view that received a listener, so unbind can remove each listener. Views bound
   * without a listener have no such field.
   */
  private View headBackBoundView;
  private View btnUpdateBoundView;
  private View btnAddBoundView;
  private View btnDutyBoundView;
  private View btnDepartmentBoundView;

  public SettingPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The text argument names the field and method that depend on this id, for use in any lookup
    // error.
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
      // Here the raw view is looked up and then cast in two steps, because the view itself is also
      // needed to attach a listener.
      view = finder.findRequiredView(source, R.id.head_back, "field 'mImageBack' and method 'onViewClicked'");
      target.mImageBack = finder.castView(view, R.id.head_back, "field 'mImageBack'", ImageButton.class);
      headBackBoundView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.asi_tvusername, "field 'tvUserName'", TextView.class);
    target.edPhone = finder.findRequiredViewAsType(source, R.id.asi_newphone, "field 'edPhone'", EditText.class);
    target.edPhoneYz = finder.findRequiredViewAsType(source, R.id.asi_newphone2, "field 'edPhoneYz'", EditText.class);
      view = finder.findRequiredView(source, R.id.aui_btn_update, "field 'btnUpdate' and method 'onViewClicked'");
      target.btnUpdate = finder.castView(view, R.id.aui_btn_update, "field 'btnUpdate'", Button.class);
      btnUpdateBoundView = view;
      // Every listener forwards to the same onViewClicked, which tells the sources apart with
      // view.getId().
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = finder.findRequiredView(source, R.id.asi_btn_add, "field 'btnAdd' and method 'onViewClicked'");
      target.btnAdd = finder.castView(view, R.id.asi_btn_add, "field 'btnAdd'", Button.class);
      btnAddBoundView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = finder.findRequiredView(source, R.id.asi_duty, "field 'btnDuty' and method 'onViewClicked'");
      target.btnDuty = finder.castView(view, R.id.asi_duty, "field 'btnDuty'", Button.class);
      btnDutyBoundView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = finder.findRequiredView(source, R.id.asi_department, "field 'btnDepartment' and method 'onViewClicked'");
      target.btnDepartment = finder.castView(view, R.id.asi_department, "field 'btnDepartment'", Button.class);
      btnDepartmentBoundView = view;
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
    // Guards against a second unbind, after which the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageBack = null;
    target.tvUserName = null;
    target.edPhone = null;
    target.edPhoneYz = null;
    target.btnUpdate = null;
    target.btnAdd = null;
    target.btnDuty = null;
    target.btnDepartment = null;

    // Listeners are removed through the views kept by the constructor, not through the activity
    // fields nulled above, so the order of these two groups does not matter.
    headBackBoundView.setOnClickListener(null);
    headBackBoundView = null;
    btnUpdateBoundView.setOnClickListener(null);
    btnUpdateBoundView = null;
    btnAddBoundView.setOnClickListener(null);
    btnAddBoundView = null;
    btnDutyBoundView.setOnClickListener(null);
    btnDutyBoundView = null;
    btnDepartmentBoundView.setOnClickListener(null);
    btnDepartmentBoundView = null;

    this.target = null;
  }
}
