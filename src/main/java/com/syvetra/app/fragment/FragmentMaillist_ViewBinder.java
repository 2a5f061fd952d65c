/*
 * Gives ButterKnife a binder that builds a FragmentMaillist_ViewBinding for the given fragment and
 * view source.
 */
package com.syvetra.app.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentMaillist_ViewBinder implements ViewBinder<FragmentMaillist> {
  @Override
  public Unbinder bind(Finder finder, FragmentMaillist target, Object source) {
    return new FragmentMaillist_ViewBinding<>(target, finder, source);
  }
}
