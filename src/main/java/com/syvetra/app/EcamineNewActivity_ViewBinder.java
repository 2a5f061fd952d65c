/*
 * Creates the view binding for an EcamineNewActivity, and the returned Unbinder is what later
 * clears those bindings.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EcamineNewActivity_ViewBinder implements ViewBinder<EcamineNewActivity> {
  @Override
  public Unbinder bind(Finder finder, EcamineNewActivity target, Object source) {
    return new EcamineNewActivity_ViewBinding<>(target, finder, source);
  }
}
