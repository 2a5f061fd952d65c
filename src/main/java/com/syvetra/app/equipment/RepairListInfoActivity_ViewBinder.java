/*
 * Gives ButterKnife a factory that builds a RepairListInfoActivity_ViewBinding for a given
 * activity and view source.
 */
package com.syvetra.app.equipment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairListInfoActivity_ViewBinder implements ViewBinder<RepairListInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairListInfoActivity target, Object source) {
    return new RepairListInfoActivity_ViewBinding<>(target, finder, source);
  }
}
