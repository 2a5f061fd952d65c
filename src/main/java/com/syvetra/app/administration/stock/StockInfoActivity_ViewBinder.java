/*
 * Entry point ButterKnife uses for StockInfoActivity: bind simply builds the
 * StockInfoActivity_ViewBinding that wires its views and click handlers.
 */
package com.syvetra.app.administration.stock;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StockInfoActivity_ViewBinder implements ViewBinder<StockInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, StockInfoActivity target, Object source) {
        return new StockInfoActivity_ViewBinding<>(target, finder, source);
    }
}
