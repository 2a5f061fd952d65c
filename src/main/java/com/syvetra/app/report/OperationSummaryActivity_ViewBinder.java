/*
 * Supplies Butter Knife with the binding for OperationSummaryActivity: bind builds an
 * OperationSummaryActivity_ViewBinding for the given target, finder and source.
 */
package com.syvetra.app.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OperationSummaryActivity_ViewBinder implements ViewBinder<OperationSummaryActivity> {
	@Override
	public Unbinder bind(Finder finder, OperationSummaryActivity target, Object source) {
		return new OperationSummaryActivity_ViewBinding<>(target, finder, source);
	}
}
