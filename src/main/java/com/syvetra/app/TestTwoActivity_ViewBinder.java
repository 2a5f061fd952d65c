/*
 * Gives ButterKnife a factory for TestTwoActivity: bind builds a TestTwoActivity_ViewBinding,
 * which does the view lookups and is returned as the Unbinder.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestTwoActivity_ViewBinder implements ViewBinder<TestTwoActivity> {
  @Override
  public Unbinder bind(Finder finder, TestTwoActivity target, Object source) {
    return new TestTwoActivity_ViewBinding<>(target, finder, source);
  }
}
