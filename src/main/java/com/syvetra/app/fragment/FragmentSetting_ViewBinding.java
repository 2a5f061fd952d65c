/*
 * Sets FragmentSetting's switch and list fields from the source view on construction; unbind nulls
 * them and forgets the target, so it may run only once.
 */
package com.syvetra.app.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.suke.widget.SwitchButton;
import com.syvetra.app.R;
import com.syvetra.view.XcListView;

public class FragmentSetting_ViewBinding<T extends FragmentSetting> implements Unbinder {
  protected T target;

  public FragmentSetting_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so a missing id fails during construction.
    target.mSwitchLogin = finder.findRequiredViewAsType(source, R.id.setting_sb_login, "field 'mSwitchLogin'", SwitchButton.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.setting_listView, "field 'mListView'", XcListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwitchLogin = null;
    target.mListView = null;

    this.target = null;
  }
}
