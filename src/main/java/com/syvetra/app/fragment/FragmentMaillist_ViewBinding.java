/*
 * Looks up the contact list, the letter tip, the side bar and the search field of a
 * FragmentMaillist by id when constructed, and fails if any of them is missing. unbind sets those
 * fields back to null after the view is gone.
 */
package com.syvetra.app.fragment;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.xc.view.ClearEditText;
import com.syvetra.app.R;
import com.syvetra.app.fragment.contact.SideBarView;

public class FragmentMaillist_ViewBinding<T extends FragmentMaillist> implements Unbinder {
  protected T target;

  public FragmentMaillist_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mListView = finder.findRequiredViewAsType(source, R.id.mail_listview, "field 'mListView'", ListView.class);
    target.mTip = finder.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mSidebarview = finder.findRequiredViewAsType(source, R.id.sidebarview, "field 'mSidebarview'", SideBarView.class);
    target.edNameSelect = finder.findRequiredViewAsType(source, R.id.fmail_edtxt, "field 'edNameSelect'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTip = null;
    target.mSidebarview = null;
    target.edNameSelect = null;
  }
}
