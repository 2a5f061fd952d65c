/*
 * Gives ButterKnife the binder for ListPaperContentAdapter.ViewHolder; bind creates the matching
 * ViewBinding, which looks up all of the holder's views at once.
 */
package com.syvetra.adapter.papercontentshow;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListPaperContentAdapter$ViewHolder_ViewBinder implements ViewBinder<ListPaperContentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ListPaperContentAdapter.ViewHolder target, Object source) {
    return new ListPaperContentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
