/*
 * Gives ButterKnife the binder for AddJpurnalActivity by creating an
 * AddJpurnalActivity_ViewBinding for the target and source.
 */
package com.syvetra.app.Journal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddJpurnalActivity_ViewBinder implements ViewBinder<AddJpurnalActivity> {
  @Override
  public Unbinder bind(Finder finder, AddJpurnalActivity target, Object source) {
    return new AddJpurnalActivity_ViewBinding<>(target, finder, source);
  }
}
