/*
 * Implements the ViewBinder lookup for UserSelectApprovalActivity by building a
 * UserSelectApprovalActivity_ViewBinding for the given target and source.
 */
package com.syvetra.app.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserSelectApprovalActivity_ViewBinder implements ViewBinder<UserSelectApprovalActivity> {
  @Override
  public Unbinder bind(Finder finder, UserSelectApprovalActivity target, Object source) {
    return new UserSelectApprovalActivity_ViewBinding<>(target, finder, source);
  }
}
