/*
 * Lets ButterKnife create a FinancialreportActivity_ViewBinding for each bind call, passing the
 * target activity, the view finder and the source that holds the views.
 */
package com.syvetra.app.money.reimbursement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinancialreportActivity_ViewBinder implements ViewBinder<FinancialreportActivity> {
  @Override
  public Unbinder bind(Finder finder, FinancialreportActivity target, Object source) {
    return new FinancialreportActivity_ViewBinding<>(target, finder, source);
  }
}
