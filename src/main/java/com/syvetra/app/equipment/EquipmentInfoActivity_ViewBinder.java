/*
 * Builds an EquipmentInfoActivity_ViewBinding for the given activity, returning it as the Unbinder
 * that later releases those bindings.
 */
package com.syvetra.app.equipment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EquipmentInfoActivity_ViewBinder implements ViewBinder<EquipmentInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EquipmentInfoActivity target, Object source) {
    return new EquipmentInfoActivity_ViewBinding<>(target, finder, source);
  }
}
