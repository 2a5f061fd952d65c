/*
 * Returns a new NoticeListActivity_ViewBinding for the given activity as the Unbinder that later
 * clears its view fields and click listeners.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeListActivity_ViewBinder implements ViewBinder<NoticeListActivity> {
  @Override
  public Unbinder bind(final Finder finder, final NoticeListActivity target, Object source) {
    return new NoticeListActivity_ViewBinding<>(target, finder, source);
  }
}
