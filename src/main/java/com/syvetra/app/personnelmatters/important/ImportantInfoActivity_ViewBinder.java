/*
 * Binder entry that wraps an ImportantInfoActivity in a new ImportantInfoActivity_ViewBinding
 * built from the given finder and source.
 */
package com.syvetra.app.personnelmatters.important;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImportantInfoActivity_ViewBinder implements ViewBinder<ImportantInfoActivity> {
  @Override public Unbinder bind(final Finder finder, final ImportantInfoActivity target, Object source) {
    return new ImportantInfoActivity_ViewBinding<>(target, finder, source);
  }
}
