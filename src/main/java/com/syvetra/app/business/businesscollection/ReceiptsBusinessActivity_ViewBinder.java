/*
 * Lets ButterKnife bind a ReceiptsBusinessActivity by creating a
 * ReceiptsBusinessActivity_ViewBinding for the given finder and source.
 */
package com.syvetra.app.business.businesscollection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiptsBusinessActivity_ViewBinder
    implements ViewBinder<ReceiptsBusinessActivity> {
  @Override
  public Unbinder bind(Finder finder, ReceiptsBusinessActivity target, Object source) {
    return new ReceiptsBusinessActivity_ViewBinding<>(target, finder, source);
  }
}
