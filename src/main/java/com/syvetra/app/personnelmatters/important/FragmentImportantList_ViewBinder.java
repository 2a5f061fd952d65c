/*
 * Builds the view binding that fills a FragmentImportantList's view fields from the given source.
 */
package com.syvetra.app.personnelmatters.important;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentImportantList_ViewBinder implements ViewBinder<FragmentImportantList> {
  @Override public Unbinder bind(Finder finder, FragmentImportantList target, Object source) {
    return new FragmentImportantList_ViewBinding<>(target, finder, source);
  }
}
