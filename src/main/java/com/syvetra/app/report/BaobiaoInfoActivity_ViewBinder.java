/*
 * Hands Butter Knife a binding for a BaobiaoInfoActivity, whose constructor binds all views at
 * once and which the caller keeps so it can call unbind later.
 */
package com.syvetra.app.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaobiaoInfoActivity_ViewBinder implements ViewBinder<BaobiaoInfoActivity> {
  @Override public Unbinder bind(Finder finder, BaobiaoInfoActivity target, Object source) {
    return new BaobiaoInfoActivity_ViewBinding<>(target, finder, source);
  }
}
