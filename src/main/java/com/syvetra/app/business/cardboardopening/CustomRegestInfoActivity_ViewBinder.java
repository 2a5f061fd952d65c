/*
 * Gives ButterKnife a factory that builds a CustomRegestInfoActivity_ViewBinding for the given
 * activity, finder and source object.
 */
package com.syvetra.app.business.cardboardopening;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomRegestInfoActivity_ViewBinder implements ViewBinder<CustomRegestInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, CustomRegestInfoActivity target, Object source) {
        return new CustomRegestInfoActivity_ViewBinding<>(target, finder, source);
    }
}
