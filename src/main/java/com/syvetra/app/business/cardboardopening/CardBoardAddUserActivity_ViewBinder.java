/*
 * Lets ButterKnife bind a CardBoardAddUserActivity by creating a
 * CardBoardAddUserActivity_ViewBinding, which also serves as its Unbinder.
 */
package com.syvetra.app.business.cardboardopening;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardBoardAddUserActivity_ViewBinder implements ViewBinder<CardBoardAddUserActivity> {
  @Override public Unbinder bind(Finder finder, CardBoardAddUserActivity target, Object source) {
    return new CardBoardAddUserActivity_ViewBinding<>(target, finder, source);
  }
}
