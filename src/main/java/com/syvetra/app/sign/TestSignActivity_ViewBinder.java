/*
 * Creates the binding object that connects TestSignActivity's annotated fields and click handler
 * to its views.
 */
package com.syvetra.app.sign;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestSignActivity_ViewBinder implements ViewBinder<TestSignActivity> {
  @Override
  public Unbinder bind(Finder finder, TestSignActivity target, Object source) {
    return new TestSignActivity_ViewBinding<>(target, finder, source);
  }
}
