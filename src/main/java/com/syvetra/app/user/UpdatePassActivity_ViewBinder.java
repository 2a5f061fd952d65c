/*
 * Implements ButterKnife's ViewBinder for UpdatePassActivity by building an
 * UpdatePassActivity_ViewBinding from the given target, finder and source.
 */
package com.syvetra.app.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePassActivity_ViewBinder implements ViewBinder<UpdatePassActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdatePassActivity target, Object source) {
    return new UpdatePassActivity_ViewBinding<>(target, finder, source);
  }
}
