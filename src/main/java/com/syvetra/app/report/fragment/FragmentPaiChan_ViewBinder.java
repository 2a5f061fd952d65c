/*
 * Builds a FragmentPaiChan_ViewBinding that wires a FragmentPaiChan's views from a source, and
 * returns it as the Unbinder that undoes that wiring.
 */
package com.syvetra.app.report.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentPaiChan_ViewBinder implements ViewBinder<FragmentPaiChan> {
  @Override
  public Unbinder bind(Finder finder, FragmentPaiChan target, Object source) {
    return new FragmentPaiChan_ViewBinding<>(target, finder, source);
  }
}
