/*
 * Gives ButterKnife the view binding for CustomCreditInfoActivity by creating a binding object for
 * the given target and view source.
 */
package com.syvetra.app.business.customcredit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomCreditInfoActivity_ViewBinder implements ViewBinder<CustomCreditInfoActivity> {
  @Override public Unbinder bind(Finder finder, CustomCreditInfoActivity target, Object source) {
    return new CustomCreditInfoActivity_ViewBinding<>(target, finder, source);
  }
}
