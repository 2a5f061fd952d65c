/*
 * Finds the three required title-bar views by id and assigns them to the activity's fields. unbind
 * clears those fields and the stored target.
 */
package com.syvetra.app;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MainFragmentActivity_ViewBinding<T extends MainFragmentActivity> implements Unbinder {
  protected T target;

  public MainFragmentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLinTitle = finder.findRequiredViewAsType(source, R.id.main_lin_title, "field 'mLinTitle'", RelativeLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.main_tv_title, "field 'tvTitle'", TextView.class);
    target.tvQieHuan = finder.findRequiredViewAsType(source, R.id.main_tv_qiehuan, "field 'tvQieHuan'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinTitle = null;
    target.tvTitle = null;
    target.tvQieHuan = null;

    this.target = null;
  }
}
