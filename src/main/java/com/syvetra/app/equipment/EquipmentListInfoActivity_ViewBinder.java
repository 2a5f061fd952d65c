/*
 * Gives ButterKnife a factory that builds an EquipmentListInfoActivity_ViewBinding for a given
 * activity and view source.
 */
package com.syvetra.app.equipment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EquipmentListInfoActivity_ViewBinder implements ViewBinder<EquipmentListInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EquipmentListInfoActivity target, Object source) {
    return new EquipmentListInfoActivity_ViewBinding<>(target, finder, source);
  }
}
