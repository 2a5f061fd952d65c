/*
 * Gives ButterKnife a factory that binds a FragmentZbrc through a FragmentZbrc_ViewBinding.
 */
package com.syvetra.app.report.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentZbrc_ViewBinder implements ViewBinder<FragmentZbrc> {
  @Override
  public Unbinder bind(Finder finder, FragmentZbrc target, Object source) {
    return new FragmentZbrc_ViewBinding<>(target, finder, source);
  }
}
