/*
 * Binds FragmentEcamineYes for ButterKnife: bind returns a FragmentEcamineYes_ViewBinding built
 * from target, finder and source.
 */
package com.syvetra.app.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentEcamineYes_ViewBinder implements ViewBinder<FragmentEcamineYes> {
  @Override
  public Unbinder bind(Finder finder, FragmentEcamineYes target, Object source) {
    return new FragmentEcamineYes_ViewBinding<>(target, finder, source);
  }
}
