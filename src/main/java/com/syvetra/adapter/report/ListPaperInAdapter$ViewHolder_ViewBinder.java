/*
 * Butter Knife entry point for ListPaperInAdapter.ViewHolder: bind builds a binding that performs
 * the view lookups and returns it as the Unbinder.
 */
package com.syvetra.adapter.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListPaperInAdapter$ViewHolder_ViewBinder implements ViewBinder<ListPaperInAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ListPaperInAdapter.ViewHolder target, Object source) {
    return new ListPaperInAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
