/*
 * Butter Knife entry point that, given a ViewHolder and its source, builds the ViewBinding that
 * performs all of the holder's view lookups.
 */
package com.syvetra.adapter.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListPaperTomachineAdapter$ViewHolder_ViewBinder implements ViewBinder<ListPaperTomachineAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ListPaperTomachineAdapter.ViewHolder target, Object source) {
    return new ListPaperTomachineAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
