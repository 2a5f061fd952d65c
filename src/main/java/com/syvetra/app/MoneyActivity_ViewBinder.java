/*
 * Creates the MoneyActivity_ViewBinding for a MoneyActivity and returns it as the Unbinder that
 * releases those bindings.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoneyActivity_ViewBinder implements ViewBinder<MoneyActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MoneyActivity target, Object source) {
    return new MoneyActivity_ViewBinding<>(target, finder, source);
  }
}
