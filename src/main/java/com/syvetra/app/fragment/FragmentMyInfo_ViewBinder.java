/*
 * Gives ButterKnife a binder that builds a FragmentMyInfo_ViewBinding for the given fragment and
 * view source.
 */
package com.syvetra.app.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentMyInfo_ViewBinder implements ViewBinder<FragmentMyInfo> {
  @Override
  public Unbinder bind(Finder finder, FragmentMyInfo target, Object source) {
    return new FragmentMyInfo_ViewBinding<>(target, finder, source);
  }
}
