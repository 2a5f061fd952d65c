/*
 * Returns a new FragmentSongHuo_ViewBinding for the target, and that binding serves as the
 * Unbinder.
 */
package com.syvetra.app.report.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentSongHuo_ViewBinder implements ViewBinder<FragmentSongHuo> {
  @Override
  public Unbinder bind(Finder finder, FragmentSongHuo target, Object source) {
    return new FragmentSongHuo_ViewBinding<>(target, finder, source);
  }
}
