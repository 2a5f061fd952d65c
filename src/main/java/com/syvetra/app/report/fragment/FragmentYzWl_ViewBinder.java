/*
 * Returns a new FragmentYzWl_ViewBinding for the target, and that binding serves as the Unbinder.
 */
package com.syvetra.app.report.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentYzWl_ViewBinder implements ViewBinder<FragmentYzWl> {
  @Override
  public Unbinder bind(Finder finder, FragmentYzWl target, Object source) {
    return new FragmentYzWl_ViewBinding<>(target, finder, source);
  }
}
