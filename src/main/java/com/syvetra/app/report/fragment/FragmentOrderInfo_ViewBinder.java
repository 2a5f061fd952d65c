/*
 * Builds a FragmentOrderInfo_ViewBinding that wires a FragmentOrderInfo's views from a source, and
 * returns it as the Unbinder that undoes that wiring.
 */
package com.syvetra.app.report.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentOrderInfo_ViewBinder implements ViewBinder<FragmentOrderInfo> {
  @Override
  public Unbinder bind(Finder finder, FragmentOrderInfo target, Object source) {
    return new FragmentOrderInfo_ViewBinding<>(target, finder, source);
  }
}
