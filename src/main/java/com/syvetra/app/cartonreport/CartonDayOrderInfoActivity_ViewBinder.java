/*
 * Lets ButterKnife bind a CartonDayOrderInfoActivity by creating its
 * CartonDayOrderInfoActivity_ViewBinding, returned as the Unbinder.
 */
package com.syvetra.app.cartonreport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartonDayOrderInfoActivity_ViewBinder implements ViewBinder<CartonDayOrderInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, CartonDayOrderInfoActivity target, Object source) {
    return new CartonDayOrderInfoActivity_ViewBinding<>(target, finder, source);
  }
}
