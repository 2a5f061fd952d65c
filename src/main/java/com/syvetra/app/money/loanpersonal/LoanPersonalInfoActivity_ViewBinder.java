/*
 * Generated binder that hands the finder, target and source to
 * LoanPersonalInfoActivity_ViewBinding, whose constructor performs all view lookups.
 */
package com.syvetra.app.money.loanpersonal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanPersonalInfoActivity_ViewBinder implements ViewBinder<LoanPersonalInfoActivity> {

  @Override public Unbinder bind(Finder finder, LoanPersonalInfoActivity target, Object source) {
    return new LoanPersonalInfoActivity_ViewBinding<>(target, finder, source);
  }
}
