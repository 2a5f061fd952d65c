/*
 * Lets ButterKnife bind FragmentWorkbench by creating a FragmentWorkbench_ViewBinding that fills
 * the target's view fields from the source.
 */
package com.syvetra.app.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentWorkbench_ViewBinder implements ViewBinder<FragmentWorkbench> {
  @Override public Unbinder bind(Finder finder, FragmentWorkbench target, Object source) {
    return new FragmentWorkbench_ViewBinding<>(target, finder, source);
  }
}
