/*
 * Gives ButterKnife a binder for LoanOfficialReportActivity: bind builds a
 * LoanOfficialReportActivity_ViewBinding over source and returns it as the Unbinder.
 */
package com.syvetra.app.money.loanofficial;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanOfficialReportActivity_ViewBinder implements ViewBinder<LoanOfficialReportActivity> {
  @Override
  public Unbinder bind(Finder finder, LoanOfficialReportActivity target, Object source) {
    return new LoanOfficialReportActivity_ViewBinding<>(target, finder, source);
  }
}
