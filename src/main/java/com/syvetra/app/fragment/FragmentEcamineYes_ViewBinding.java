/*
 * Binds three views of a FragmentEcamineYes target by id when it is constructed, and throws if any
 * required view is absent. unbind sets those fields back to null, so the fragment keeps no
 * references to views that have gone.
 */
package com.syvetra.app.fragment;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class FragmentEcamineYes_ViewBinding<T extends FragmentEcamineYes> implements Unbinder {
  protected T target;

  public FragmentEcamineYes_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mListView = finder.findRequiredViewAsType(source, R.id.fen_listview, "field 'mListView'", ListView.class);
    target.tvBottomTitle = finder.findRequiredViewAsType(source, R.id.fen_tvbottomtitle, "field 'tvBottomTitle'", TextView.class);
    target.mNodataRel = finder.findRequiredViewAsType(source, R.id.list_nodata_rel, "field 'mNodataRel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so any later call throws here instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tvBottomTitle = null;
    target.mNodataRel = null;
  }
}
