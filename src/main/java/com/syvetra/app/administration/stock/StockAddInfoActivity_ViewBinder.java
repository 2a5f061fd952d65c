/*
 * Connects ButterKnife to StockAddInfoActivity: bind hands the target, finder and source to a new
 * StockAddInfoActivity_ViewBinding, which does the lookups.
 */
package com.syvetra.app.administration.stock;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StockAddInfoActivity_ViewBinder implements ViewBinder<StockAddInfoActivity> {
  @Override public Unbinder bind(Finder finder, StockAddInfoActivity target, Object source) {
    return new StockAddInfoActivity_ViewBinding<>(target, finder, source);
  }
}
