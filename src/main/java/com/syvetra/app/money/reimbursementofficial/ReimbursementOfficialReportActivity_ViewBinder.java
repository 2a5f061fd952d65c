/*
 * Gives ButterKnife a factory for the binding object that wires this activity's views and clicks;
 * the returned Unbinder releases them again.
 */
package com.syvetra.app.money.reimbursementofficial;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReimbursementOfficialReportActivity_ViewBinder implements ViewBinder<ReimbursementOfficialReportActivity> {
  @Override
  public Unbinder bind(Finder finder, ReimbursementOfficialReportActivity target, Object source) {
    return new ReimbursementOfficialReportActivity_ViewBinding<>(target, finder, source);
  }
}
