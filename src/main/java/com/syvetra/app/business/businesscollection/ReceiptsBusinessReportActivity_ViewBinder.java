/*
 * Hands the activity, finder and source to a new ReceiptsBusinessReportActivity_ViewBinding, which
 * does the view lookups and click wiring.
 */
package com.syvetra.app.business.businesscollection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiptsBusinessReportActivity_ViewBinder implements ViewBinder<ReceiptsBusinessReportActivity> {
  @Override
  public Unbinder bind(Finder finder, ReceiptsBusinessReportActivity target, Object source) {
    return new ReceiptsBusinessReportActivity_ViewBinding<>(target, finder, source);
  }
}
