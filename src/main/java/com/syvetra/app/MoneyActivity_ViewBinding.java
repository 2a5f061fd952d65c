/*
 * Binds the back button, title, list and grid of a MoneyActivity layout to its fields, and sends
 * clicks on the back button and title to onViewClicked. Only the two clickable views are kept in
 * private fields, because only they have listeners that unbind must detach. unbind clears all four
 * target fields and throws if called again.
 */
package com.syvetra.app;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MoneyActivity_ViewBinding<T extends MoneyActivity> implements Unbinder {
  protected T target;

  private View viewHeadBack;

  private View viewHeadTitle;

  public MoneyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.head_title, "field 'tvTitle'", TextView.class);
    viewHeadTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and grid need no listener, so they are looked up and type-checked in one step. A
    // missing id or a wrong view type fails here.
    target.mListView = finder.findRequiredViewAsType(source, R.id.ami_listview, "field 'mListView'", ListView.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.ami_gridview, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.tvTitle = null;
    target.mListView = null;
    target.mGridView = null;

    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewHeadTitle.setOnClickListener(null);
    viewHeadTitle = null;

    this.target = null;
  }
}
