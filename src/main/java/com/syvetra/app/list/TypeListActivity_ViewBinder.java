/*
 * Butter Knife entry point for TypeListActivity: bind creates TypeListActivity_ViewBinding and
 * returns it as the Unbinder that releases the bindings.
 */
package com.syvetra.app.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TypeListActivity_ViewBinder implements ViewBinder<TypeListActivity> {
  @Override
  public Unbinder bind(Finder finder, TypeListActivity target, Object source) {
    return new TypeListActivity_ViewBinding<>(target, finder, source);
  }
}
