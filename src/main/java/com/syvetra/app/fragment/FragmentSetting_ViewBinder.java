/*
 * Answers each ButterKnife bind call with a new FragmentSetting_ViewBinding, which sets the
 * fragment's fields at once.
 */
package com.syvetra.app.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentSetting_ViewBinder implements ViewBinder<FragmentSetting> {
  @Override
  public Unbinder bind(Finder finder, FragmentSetting target, Object source) {
    return new FragmentSetting_ViewBinding<>(target, finder, source);
  }
}
