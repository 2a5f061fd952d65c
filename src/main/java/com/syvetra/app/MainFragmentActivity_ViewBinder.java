/*
 * Gives Butter Knife a factory that binds MainFragmentActivity's views by creating a
 * MainFragmentActivity_ViewBinding for the given source.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainFragmentActivity_ViewBinder implements ViewBinder<MainFragmentActivity> {
  @Override public Unbinder bind(Finder finder, MainFragmentActivity target, Object source) {
    return new MainFragmentActivity_ViewBinding<>(target, finder, source);
  }
}
