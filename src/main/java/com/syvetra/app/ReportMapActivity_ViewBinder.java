/*
 * Factory returning a ReportMapActivity_ViewBinding that wires the target's views from source
 * through finder.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportMapActivity_ViewBinder implements ViewBinder<com.syvetra.app.ReportMapActivity> {
  @Override
  public Unbinder bind(Finder finder, com.syvetra.app.ReportMapActivity target, Object source) {
    return new com.syvetra.app.ReportMapActivity_ViewBinding<>(target, finder, source);
  }
}
