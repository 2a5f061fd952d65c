/*
 * Factory returning a ReportInfoActivity_ViewBinding that wires the target's views from source
 * through finder.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportInfoActivity_ViewBinder implements ViewBinder<com.syvetra.app.ReportInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, com.syvetra.app.ReportInfoActivity target, Object source) {
    return new com.syvetra.app.ReportInfoActivity_ViewBinding<>(target, finder, source);
  }
}
