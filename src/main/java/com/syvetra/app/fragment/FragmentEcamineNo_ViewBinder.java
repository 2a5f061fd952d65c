/*
 * Creates the FragmentEcamineNo_ViewBinding for a FragmentEcamineNo, passing the target, Finder
 * and source on to its constructor.
 */
package com.syvetra.app.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class FragmentEcamineNo_ViewBinder implements ViewBinder<FragmentEcamineNo> {
  @Override public Unbinder bind(Finder finder, FragmentEcamineNo target, Object source) {
    return new FragmentEcamineNo_ViewBinding<>(target, finder, source);
  }
}
