/*
 * Creates the RepairStatisticsActivity_ViewBinding that wires the activity's views and clicks, and
 * returns it as the Unbinder that later clears them.
 */
package com.syvetra.app.equipment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairStatisticsActivity_ViewBinder implements ViewBinder<RepairStatisticsActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairStatisticsActivity target, Object source) {
    return new RepairStatisticsActivity_ViewBinding<>(target, finder, source);
  }
}
