/*
 * Creates the ButterKnife binding object for CustomVisitAddActivity, passing the target activity,
 * finder and source to CustomVisitAddActivity_ViewBinding.
 */
package com.syvetra.app.business.customvisit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomVisitAddActivity_ViewBinder implements ViewBinder<CustomVisitAddActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomVisitAddActivity target, Object source) {
    return new CustomVisitAddActivity_ViewBinding<>(target, finder, source);
  }
}
