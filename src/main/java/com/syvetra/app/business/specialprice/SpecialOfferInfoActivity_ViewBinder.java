/*
 * Lets ButterKnife bind SpecialOfferInfoActivity by returning a new
 * SpecialOfferInfoActivity_ViewBinding built from the target, finder and view source.
 */
package com.syvetra.app.business.specialprice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpecialOfferInfoActivity_ViewBinder implements ViewBinder<SpecialOfferInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, SpecialOfferInfoActivity target, Object source) {
    return new SpecialOfferInfoActivity_ViewBinding<>(target, finder, source);
  }
}
