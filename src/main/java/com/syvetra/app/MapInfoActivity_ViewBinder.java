/*
 * Factory returning a MapInfoActivity_ViewBinding that wires the target's views from source
 * through finder.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapInfoActivity_ViewBinder implements ViewBinder<com.syvetra.app.MapInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, com.syvetra.app.MapInfoActivity target, Object source) {
    return new com.syvetra.app.MapInfoActivity_ViewBinding<>(target, finder, source);
  }
}
