/*
 * Supplies ButterKnife with the binder for TallyCodeInfoActivity; bind creates a
 * TallyCodeInfoActivity_ViewBinding, which does the lookups and acts as the Unbinder.
 */
package com.syvetra.app.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TallyCodeInfoActivity_ViewBinder implements ViewBinder<TallyCodeInfoActivity> {
  @Override public Unbinder bind(Finder finder, TallyCodeInfoActivity target, Object source) {
    return new TallyCodeInfoActivity_ViewBinding<>(target, finder, source);
  }
}
