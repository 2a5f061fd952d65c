/*
 * Butter Knife entry point for TypeReportActivity: bind creates TypeReportActivity_ViewBinding and
 * returns it as the Unbinder that later releases the bindings.
 */
package com.syvetra.app.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TypeReportActivity_ViewBinder implements ViewBinder<TypeReportActivity> {
  @Override
  public Unbinder bind(Finder finder, TypeReportActivity target, Object source) {
    return new TypeReportActivity_ViewBinding<>(target, finder, source);
  }
}
