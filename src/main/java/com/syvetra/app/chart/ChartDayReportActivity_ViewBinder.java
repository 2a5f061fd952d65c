/*
 * Gives ButterKnife a factory that builds a ChartDayReportActivity_ViewBinding for the given
 * activity and view source.
 */
package com.syvetra.app.chart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChartDayReportActivity_ViewBinder implements ViewBinder<ChartDayReportActivity> {
    @Override
    public Unbinder bind(Finder finder, ChartDayReportActivity target, Object source) {
        return new ChartDayReportActivity_ViewBinding<>(target, finder, source);
    }
}
