/*
 * Gives ButterKnife a FragmentMoney_ViewBinding for the fragment and view source, which does the
 * actual view lookups.
 */
package com.syvetra.app.report.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class FragmentMoney_ViewBinder implements ViewBinder<FragmentMoney> {
  @Override
  public Unbinder bind(Finder finder, FragmentMoney target, Object source) {
    return new FragmentMoney_ViewBinding<>(target, finder, source);
  }
}
