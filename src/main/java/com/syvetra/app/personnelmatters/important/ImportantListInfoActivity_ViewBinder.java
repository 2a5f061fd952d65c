/*
 * Binder entry that wraps an ImportantListInfoActivity in a new
 * ImportantListInfoActivity_ViewBinding built from the given finder and source.
 */
package com.syvetra.app.personnelmatters.important;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImportantListInfoActivity_ViewBinder implements ViewBinder<ImportantListInfoActivity> {
  @Override public Unbinder bind(final Finder finder, final ImportantListInfoActivity target, Object source) {
    return new ImportantListInfoActivity_ViewBinding<>(target, finder, source);
  }
}
