/*
 * Creates the ErrorInfoActivity_ViewBinding that finds the activity's views and hooks up its
 * clicks; the returned Unbinder undoes both.
 */
package com.syvetra.app.error;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorInfoActivity_ViewBinder implements ViewBinder<ErrorInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ErrorInfoActivity target, Object source) {
    return new ErrorInfoActivity_ViewBinding<>(target, finder, source);
  }
}
