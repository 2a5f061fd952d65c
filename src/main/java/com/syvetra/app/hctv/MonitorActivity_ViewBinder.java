/*
 * Creates a MonitorActivity_ViewBinding for ButterKnife, passing the target activity, the finder
 * and the source used to look up its views.
 */
package com.syvetra.app.hctv;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MonitorActivity_ViewBinder implements ViewBinder<MonitorActivity> {
  @Override
  public Unbinder bind(Finder finder, MonitorActivity target, Object source) {
    return new MonitorActivity_ViewBinding<>(target, finder, source);
  }
}
