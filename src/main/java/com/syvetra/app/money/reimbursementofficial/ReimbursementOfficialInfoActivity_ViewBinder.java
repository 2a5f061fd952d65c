/*
 * Butter Knife entry point that binds ReimbursementOfficialInfoActivity by constructing its
 * ViewBinding from the given finder and source.
 */
package com.syvetra.app.money.reimbursementofficial;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class  ReimbursementOfficialInfoActivity_ViewBinder implements ViewBinder<ReimbursementOfficialInfoActivity> {
    @Override public Unbinder bind(Finder finder, ReimbursementOfficialInfoActivity target, Object source) {
        return new ReimbursementOfficialInfoActivity_ViewBinding<>(target, finder, source);
    }
}
