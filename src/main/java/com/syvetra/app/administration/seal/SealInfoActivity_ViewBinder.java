/*
 * ButterKnife's factory for SealInfoActivity, which creates the ViewBinding for a target and
 * returns it as the Unbinder.
 */
package com.syvetra.app.administration.seal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SealInfoActivity_ViewBinder implements ViewBinder<SealInfoActivity> {
  @Override
  public Unbinder bind(final Finder finder, final SealInfoActivity target, Object source) {
    return new SealInfoActivity_ViewBinding<>(target, finder, source);
  }
}
