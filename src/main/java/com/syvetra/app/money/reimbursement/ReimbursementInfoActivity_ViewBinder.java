/*
 * Hands ButterKnife the binding for ReimbursementInfoActivity by building a
 * ReimbursementInfoActivity_ViewBinding over the given finder and source.
 */
package com.syvetra.app.money.reimbursement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReimbursementInfoActivity_ViewBinder implements ViewBinder<ReimbursementInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ReimbursementInfoActivity target, Object source) {
    return new ReimbursementInfoActivity_ViewBinding<>(target, finder, source);
  }
}
