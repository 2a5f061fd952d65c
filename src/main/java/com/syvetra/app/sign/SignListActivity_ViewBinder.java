/*
 * Gives ButterKnife a factory that binds a SignListActivity through a
 * SignListActivity_ViewBinding.
 */
package com.syvetra.app.sign;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignListActivity_ViewBinder implements ViewBinder<SignListActivity> {
  @Override
  public Unbinder bind(Finder finder, SignListActivity target, Object source) {
    return new SignListActivity_ViewBinding<>(target, finder, source);
  }
}
