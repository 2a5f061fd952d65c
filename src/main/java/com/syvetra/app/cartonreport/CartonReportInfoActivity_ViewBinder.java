/*
 * Lets ButterKnife bind a CartonReportInfoActivity by creating its
 * CartonReportInfoActivity_ViewBinding and returning it as the Unbinder.
 */
package com.syvetra.app.cartonreport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartonReportInfoActivity_ViewBinder implements ViewBinder<CartonReportInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, CartonReportInfoActivity target, Object source) {
    return new CartonReportInfoActivity_ViewBinding<>(target, finder, source);
  }
}
