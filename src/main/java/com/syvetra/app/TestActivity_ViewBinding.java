/*
 * Stores the row container and the data button on a TestActivity by id, and clears both on unbind,
 * which throws if called again. No listeners are set here because the activity attaches its own.
 */
package com.syvetra.app;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  public TestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.addHotelNameView = finder.findRequiredViewAsType(source, R.id.ll_addView, "field 'addHotelNameView'", LinearLayout.class);
    target.btnGetData = finder.findRequiredViewAsType(source, R.id.btn_getData, "field 'btnGetData'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addHotelNameView = null;
    target.btnGetData = null;

    this.target = null;
  }
}
