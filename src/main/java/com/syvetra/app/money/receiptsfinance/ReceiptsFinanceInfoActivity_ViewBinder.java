/*
 * Binds a ReceiptsFinanceInfoActivity by creating a ReceiptsFinanceInfoActivity_ViewBinding, which
 * looks up the views in the given source and is returned as the Unbinder.
 */
package com.syvetra.app.money.receiptsfinance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiptsFinanceInfoActivity_ViewBinder implements ViewBinder<ReceiptsFinanceInfoActivity>
{
    @Override
    public Unbinder bind(Finder finder, ReceiptsFinanceInfoActivity target, Object source)
    {
        return new ReceiptsFinanceInfoActivity_ViewBinding<>(target, finder, source);
    }
}
