/*
 * Gives ButterKnife a factory that builds the binding below for this activity from a Finder and a
 * source.
 */
package com.syvetra.app.money.loanofficial;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanOfficialInfoActivity_ViewBinder implements ViewBinder<LoanOfficialInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, LoanOfficialInfoActivity target, Object source) {
        return new LoanOfficialInfoActivity_ViewBinding<>(target, finder, source);
    }
}
