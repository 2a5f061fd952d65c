/*
 * Creates the FinanceInsertActivity_ViewBinding that wires the activity's fields and click handler
 * to its views.
 */
package com.syvetra.app.money.finance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinanceInsertActivity_ViewBinder implements ViewBinder<FinanceInsertActivity> {
  @Override public Unbinder bind(final Finder finder, final FinanceInsertActivity target,
      Object source) {
    return new FinanceInsertActivity_ViewBinding<>(target, finder, source);
  }
}
