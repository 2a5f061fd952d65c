/*
 * Gives Butter Knife the binder for a BusinessManListActivity, creating a binding that looks up
 * its views immediately and can be unbound later.
 */
package com.syvetra.app.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusinessManListActivity_ViewBinder implements ViewBinder<BusinessManListActivity> {
  @Override public Unbinder bind(Finder finder, BusinessManListActivity target, Object source) {
    return new BusinessManListActivity_ViewBinding<>(target, finder, source);
  }
}
