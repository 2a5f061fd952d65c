/*
 * Returns a new DayOrderInfoActivity_ViewBinding that binds the target activity's views, found
 * through the given finder and source.
 */
package com.syvetra.app.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DayOrderInfoActivity_ViewBinder implements ViewBinder<DayOrderInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, DayOrderInfoActivity target, Object source) {
    return new DayOrderInfoActivity_ViewBinding<>(target, finder, source);
  }
}
