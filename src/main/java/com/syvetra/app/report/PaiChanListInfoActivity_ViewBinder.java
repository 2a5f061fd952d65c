/*
 * Creates the binding for a PaiChanListInfoActivity by passing finder, target and source to
 * PaiChanListInfoActivity_ViewBinding, returned as its Unbinder.
 */
package com.syvetra.app.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaiChanListInfoActivity_ViewBinder implements ViewBinder<PaiChanListInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, PaiChanListInfoActivity target, Object source) {
    return new PaiChanListInfoActivity_ViewBinding<>(target, finder, source);
  }
}
