/*
 * Returns a new CustomCreditReportActivity_ViewBinding for the target, which performs every view
 * lookup and click wiring while it is built.
 */
package com.syvetra.app.business.customcredit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomCreditReportActivity_ViewBinder implements ViewBinder<CustomCreditReportActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomCreditReportActivity target, Object source) {
    return new CustomCreditReportActivity_ViewBinding<>(target, finder, source);
  }
}
