/*
 * Supplies the view binding for ReceiptsFinanceReportActivity by building a
 * ReceiptsFinanceReportActivity_ViewBinding from the given finder and source.
 */
package com.syvetra.app.money.receiptsfinance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiptsFinanceReportActivity_ViewBinder implements ViewBinder<ReceiptsFinanceReportActivity> {
  @Override
  public Unbinder bind(Finder finder, ReceiptsFinanceReportActivity target, Object source) {
    return new ReceiptsFinanceReportActivity_ViewBinding<>(target, finder, source);
  }
}
