/*
 * Butter Knife entry point: bind returns a SealReportActivity_ViewBinding, which performs the view
 * lookups and click wiring and later undoes them.
 */
package com.syvetra.app.administration.seal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from gen butterknife. Do not modify!
public final class SealReportActivity_ViewBinder implements ViewBinder<SealReportActivity> {
  @Override
  public Unbinder bind(Finder finder, SealReportActivity target, Object source) {
    return new SealReportActivity_ViewBinding<>(target, finder, source);
  }
}
