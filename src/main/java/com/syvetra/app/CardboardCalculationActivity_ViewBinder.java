/*
 * Lets ButterKnife bind CardboardCalculationActivity by building a
 * CardboardCalculationActivity_ViewBinding from the target, finder and source, and returning it as
 * the Unbinder.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardboardCalculationActivity_ViewBinder implements ViewBinder<CardboardCalculationActivity> {
  @Override
  public Unbinder bind(Finder finder, CardboardCalculationActivity target, Object source) {
    return new CardboardCalculationActivity_ViewBinding<>(target, finder, source);
  }
}
