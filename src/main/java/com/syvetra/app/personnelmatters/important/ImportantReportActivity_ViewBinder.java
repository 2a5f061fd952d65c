/*
 * Creates the ButterKnife binding that connects an ImportantReportActivity's views for a given
 * source, returned as its Unbinder.
 */
package com.syvetra.app.personnelmatters.important;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImportantReportActivity_ViewBinder implements ViewBinder<ImportantReportActivity> {
  @Override
  public Unbinder bind(Finder finder, ImportantReportActivity target, Object source) {
    return new ImportantReportActivity_ViewBinding<>(target, finder, source);
  }
}
