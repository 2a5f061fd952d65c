/*
 * Creates the QrCodeActivity_ViewBinding that wires up the activity's views and later unwires
 * them.
 */
package com.syvetra.app.qrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QrCodeActivity_ViewBinder implements ViewBinder<QrCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, QrCodeActivity target, Object source) {
    return new QrCodeActivity_ViewBinding<>(target, finder, source);
  }
}
