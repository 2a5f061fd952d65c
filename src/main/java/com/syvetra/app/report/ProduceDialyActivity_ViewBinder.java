/*
 * Factory that ButterKnife calls to create a ProduceDialyActivity_ViewBinding for a target and its
 * view source.
 */
package com.syvetra.app.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProduceDialyActivity_ViewBinder implements ViewBinder<ProduceDialyActivity> {
  @Override
  public Unbinder bind(Finder finder, ProduceDialyActivity target, Object source) {
    return new ProduceDialyActivity_ViewBinding<>(target, finder, source);
  }
}
