/*
 * Supplies the NoticeAddActivity_ViewBinding for a NoticeAddActivity and returns it as the
 * Unbinder that later clears those fields and listeners.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeAddActivity_ViewBinder implements ViewBinder<NoticeAddActivity> {
  @Override
  public Unbinder bind(final Finder finder, final NoticeAddActivity target, Object source) {
    return new NoticeAddActivity_ViewBinding<>(target, finder, source);
  }
}
