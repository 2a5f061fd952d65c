/*
 * Gives ButterKnife a binder whose bind builds a PaymentReportActivity_ViewBinding that wires the
 * activity's views and clicks.
 */
package com.syvetra.app.money.payment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentReportActivity_ViewBinder implements ViewBinder<PaymentReportActivity> {
  @Override
  public Unbinder bind(Finder finder, PaymentReportActivity target, Object source) {
    return new PaymentReportActivity_ViewBinding<>(target, finder, source);
  }
}
