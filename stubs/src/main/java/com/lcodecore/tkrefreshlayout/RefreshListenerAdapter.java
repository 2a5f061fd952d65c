/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the refresh listener with
 * empty defaults, overridden by the screens.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
