/*
 * Fills FragmentImportantList's three view fields by id on construction and sets them to null in
 * unbind. Each lookup finds the view in the source and casts it to the field's type, and the field
 * name string labels the error if the view is missing.
 */
package com.syvetra.app.personnelmatters.important;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class FragmentImportantList_ViewBinding<T extends FragmentImportantList> implements Unbinder {
  protected T target;

  public FragmentImportantList_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mListView = finder.findRequiredViewAsType(source, R.id.fen_listview, "field 'mListView'", ListView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.fen_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNodataRel = finder.findRequiredViewAsType(source, R.id.list_nodata_rel, "field 'mNodataRel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once, because target is cleared at the end and a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mSwipeRefreshLayout = null;
    target.mNodataRel = null;

    this.target = null;
  }
}
