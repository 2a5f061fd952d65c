/*
 * Binds the payment page by constructing a PaymentBusinessReportActivity_ViewBinding, which does
 * every lookup in its constructor and is returned as the Unbinder.
 */
package com.syvetra.app.business.businesspayment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentBusinessReportActivity_ViewBinder implements ViewBinder<PaymentBusinessReportActivity> {
  @Override
  public Unbinder bind(Finder finder, PaymentBusinessReportActivity target, Object source) {
    return new PaymentBusinessReportActivity_ViewBinding<>(target, finder, source);
  }
}
