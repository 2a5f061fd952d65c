/*
 * Creates the ErrorListActivity_ViewBinding that finds the activity's views and hooks up its
 * clicks; the returned Unbinder undoes both.
 */
package com.syvetra.app.error;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorListActivity_ViewBinder implements ViewBinder<ErrorListActivity> {
  @Override
  public Unbinder bind(Finder finder, ErrorListActivity target, Object source) {
    return new ErrorListActivity_ViewBinding<>(target, finder, source);
  }
}
