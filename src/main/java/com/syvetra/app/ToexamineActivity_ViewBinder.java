/*
 * Gives ButterKnife a factory for ToexamineActivity: bind builds a ToexamineActivity_ViewBinding,
 * which performs the lookups and is returned as the Unbinder.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ToexamineActivity_ViewBinder implements ViewBinder<ToexamineActivity> {
  @Override
  public Unbinder bind(Finder finder, ToexamineActivity target, Object source) {
    return new ToexamineActivity_ViewBinding<>(target, finder, source);
  }
}
