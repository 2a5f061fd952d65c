/*
 * Binding EquipmentAddActivity through this binder builds an EquipmentAddActivity_ViewBinding over
 * the given finder and source.
 */
package com.syvetra.app.equipment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EquipmentAddActivity_ViewBinder implements ViewBinder<EquipmentAddActivity> {
  @Override
  public Unbinder bind(Finder finder, EquipmentAddActivity target, Object source) {
    return new EquipmentAddActivity_ViewBinding<>(target, finder, source);
  }
}
