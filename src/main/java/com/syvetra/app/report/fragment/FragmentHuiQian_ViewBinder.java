/*
 * Gives ButterKnife a FragmentHuiQian_ViewBinding for the fragment and view source, which does the
 * actual view lookups.
 */
package com.syvetra.app.report.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class FragmentHuiQian_ViewBinder implements ViewBinder<FragmentHuiQian> {
  @Override
  public Unbinder bind(Finder finder, FragmentHuiQian target, Object source) {
    return new FragmentHuiQian_ViewBinding<>(target, finder, source);
  }
}
