/*
 * Gives ButterKnife's binder interface an entry point that builds the view bindings for
 * LoanPersonalReportActivity; the returned Unbinder undoes them.
 */
package com.syvetra.app.money.loanpersonal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanPersonalReportActivity_ViewBinder implements ViewBinder<LoanPersonalReportActivity> {
  @Override
  public Unbinder bind(Finder finder, LoanPersonalReportActivity target, Object source) {
    return new LoanPersonalReportActivity_ViewBinding<>(target, finder, source);
  }
}
