/*
 * Lets the binding framework bind a PaymentBusinessActivity by creating its view binding for the
 * given finder and source.
 */
package com.syvetra.app.business.businesspayment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentBusinessActivity_ViewBinder implements ViewBinder<PaymentBusinessActivity> {
  @Override public Unbinder bind(Finder finder, PaymentBusinessActivity target, Object source) {
    return new PaymentBusinessActivity_ViewBinding<>(target, finder, source);
  }
}
