/*
 * Creates an AgreementActivity_ViewBinding for the target, which looks up its views, wires the
 * clicks and is returned as the Unbinder.
 */
package com.syvetra.app.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementActivity_ViewBinder implements ViewBinder<AgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, AgreementActivity target, Object source) {
    return new AgreementActivity_ViewBinding<>(target, finder, source);
  }
}
