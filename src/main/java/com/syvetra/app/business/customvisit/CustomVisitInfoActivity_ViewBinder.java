/*
 * Lets ButterKnife.bind create a CustomVisitInfoActivity_ViewBinding for the activity and return
 * it as the Unbinder.
 */
package com.syvetra.app.business.customvisit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomVisitInfoActivity_ViewBinder implements ViewBinder<CustomVisitInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomVisitInfoActivity target, Object source) {
    return new CustomVisitInfoActivity_ViewBinding<>(target, finder, source);
  }
}
