/*
 * Looks up the fragment's list, refresh layout and no-data panel by resource id and stores them in
 * its fields. unbind later clears those fields and drops the target reference.
 */
package com.syvetra.app.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class FragmentEcamineMy_ViewBinding<T extends FragmentEcamineMy> implements Unbinder {
  protected T target;

  public FragmentEcamineMy_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is not found or the
    // view has a different type.
    target.mListView = finder.findRequiredViewAsType(source, R.id.fen_listview, "field 'mListView'", ListView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.fen_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNodataRel = finder.findRequiredViewAsType(source, R.id.list_nodata_rel, "field 'mNodataRel'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mSwipeRefreshLayout = null;
    target.mNodataRel = null;

    this.target = null;
  }
}
