/*
 * Implements the ViewBinder lookup for UserNoApprovalActivity by building a
 * UserNoApprovalActivity_ViewBinding for the given target and source.
 */
package com.syvetra.app.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserNoApprovalActivity_ViewBinder implements ViewBinder<UserNoApprovalActivity> {
  @Override
  public Unbinder bind(Finder finder, UserNoApprovalActivity target, Object source) {
    return new UserNoApprovalActivity_ViewBinding<>(target, finder, source);
  }
}
