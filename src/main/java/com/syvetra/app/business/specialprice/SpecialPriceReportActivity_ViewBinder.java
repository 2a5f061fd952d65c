/*
 * Lets ButterKnife bind SpecialPriceReportActivity by returning a new
 * SpecialPriceReportActivity_ViewBinding built from the target, finder and view source.
 */
package com.syvetra.app.business.specialprice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpecialPriceReportActivity_ViewBinder implements ViewBinder<SpecialPriceReportActivity> {
  @Override
  public Unbinder bind(Finder finder, SpecialPriceReportActivity target, Object source) {
    return new SpecialPriceReportActivity_ViewBinding<>(target, finder, source);
  }
}
