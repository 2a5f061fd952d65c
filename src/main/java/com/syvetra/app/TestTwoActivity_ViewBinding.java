/*
 * Connects TestTwoActivity's view fields and its click handler to the views found in source. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. The three buttons also get a debouncing listener that forwards to onViewClicked, and
 * those button views are kept here. unbind reverses this by nulling the target's fields, detaching
 * the three listeners and clearing target, so a second call throws.
 */
package com.syvetra.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class TestTwoActivity_ViewBinding<T extends TestTwoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * These button views are kept so unbind can detach their listeners after the target's fields
   * have been nulled.
   */
  private View btnGetTokenView;

  private View btnGetAddressView;

  private View btnBindDeviceView;

  public TestTwoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source. The description names both the
    // field and the method so the error shows what needed the view.
    view = finder.findRequiredView(source, R.id.test_btnGetToken, "field 'btnGetToken' and method 'onViewClicked'");
    target.btnGetToken = finder.castView(view, R.id.test_btnGetToken, "field 'btnGetToken'", Button.class);
    btnGetTokenView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread posts its reset, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvToken = finder.findRequiredViewAsType(source, R.id.test_tvToken, "field 'tvToken'", TextView.class);
    view = finder.findRequiredView(source, R.id.test_btnGetAddress, "field 'btnGetAddress' and method 'onViewClicked'");
    target.btnGetAddress = finder.castView(view, R.id.test_btnGetAddress, "field 'btnGetAddress'", Button.class);
    btnGetAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.test_tvAddress, "field 'tvAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.test_btnBindDevice, "field 'btnBindDevice' and method 'onViewClicked'");
    target.btnBindDevice = finder.castView(view, R.id.test_btnBindDevice, "field 'btnBindDevice'", Button.class);
    btnBindDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvJson = finder.findRequiredViewAsType(source, R.id.test_tvJson, "field 'tvJson'", TextView.class);
    target.tvResult = finder.findRequiredViewAsType(source, R.id.test_tvResult, "field 'tvResult'", TextView.class);
    target.edSIM = finder.findRequiredViewAsType(source, R.id.test_edSIM, "field 'edSIM'", EditText.class);
    target.edDeviceCode = finder.findRequiredViewAsType(source, R.id.test_edDeviceCode, "field 'edDeviceCode'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnGetToken = null;
    target.tvToken = null;
    target.btnGetAddress = null;
    target.tvAddress = null;
    target.btnBindDevice = null;
    target.tvJson = null;
    target.tvResult = null;
    target.edSIM = null;
    target.edDeviceCode = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the target, so
    // the views no longer keep the activity reachable.
    btnGetTokenView.setOnClickListener(null);
    btnGetTokenView = null;
    btnGetAddressView.setOnClickListener(null);
    btnGetAddressView = null;
    btnBindDeviceView.setOnClickListener(null);
    btnBindDeviceView = null;

    this.target = null;
  }
}
