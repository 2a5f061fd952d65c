/*
 * Returns a new SettingPhoneActivity_ViewBinding for the given target. Its constructor does all
 * the lookups and listener wiring.
 */
package com.syvetra.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingPhoneActivity_ViewBinder implements ViewBinder<SettingPhoneActivity> {
  @Override public Unbinder bind(Finder finder, SettingPhoneActivity target, Object source) {
    return new SettingPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
