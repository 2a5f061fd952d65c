/*
 * Creates the FragmentEcamineMy_ViewBinding that fills a FragmentEcamineMy's bound view fields
 * from the given source through the Finder.
 */
package com.syvetra.app.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class FragmentEcamineMy_ViewBinder implements ViewBinder<FragmentEcamineMy> {
  @Override public Unbinder bind(Finder finder, FragmentEcamineMy target, Object source) {
    return new FragmentEcamineMy_ViewBinding<>(target, finder, source);
  }
}
