/*
 * Looks up LoginActivity's views by resource id, stores them in its fields and routes taps on the
 * login button, the title and the URL text to onViewClicked. unbind clears every field and
 * listener again, so the binding must not be used after that.
 */
package com.syvetra.app.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xc.view.ClearEditText;
import com.syvetra.app.R;
import com.syvetra.view.CheckBoxSample;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View loginBtnLoginView;

  private View titleNameView;

  private View tvUrlView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or has another type,
    // naming the field in its message.
    target.login_ed_username = finder.findRequiredViewAsType(source, R.id.login_edName, "field 'login_ed_username'", ClearEditText.class);
    target.login_ed_password = finder.findRequiredViewAsType(source, R.id.login_edPwd, "field 'login_ed_password'", ClearEditText.class);
    target.mCheckBoxPass = finder.findRequiredViewAsType(source, R.id.check_pass, "field 'mCheckBoxPass'", CheckBoxSample.class);
    View view;
    view = finder.findRequiredView(source, R.id.login_btn_ok, "field 'login_btnLogin' and method 'onViewClicked'");
    target.login_btnLogin = finder.castView(view, R.id.login_btn_ok, "field 'login_btnLogin'", Button.class);
    loginBtnLoginView = view;
    // DebouncingOnClickListener passes a tap to onViewClicked through doClick, so every bound
    // click lands in the activity's one switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.login_title_name, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = finder.castView(view, R.id.login_title_name, "field 'tvTitleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.login_tv_version, "field 'tvVersion'", TextView.class);
    view = finder.findRequiredView(source, R.id.login_tv_url, "field 'tvUrl' and method 'onViewClicked'");
    target.tvUrl = finder.castView(view, R.id.login_tv_url, "field 'tvUrl'", TextView.class);
    tvUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.login_ed_username = null;
    target.login_ed_password = null;
    target.mCheckBoxPass = null;
    target.login_btnLogin = null;
    target.tvTitleName = null;
    target.tvVersion = null;
    target.tvUrl = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    loginBtnLoginView.setOnClickListener(null);
    loginBtnLoginView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    tvUrlView.setOnClickListener(null);
    tvUrlView = null;

    this.target = null;
  }
}
