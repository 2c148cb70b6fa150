// Stand-in for the TwinklingRefreshLayout library (com.lcodecore.tkrefreshlayout, not served by any
// registry): the listener; override what is needed.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** The header was pulled and released (or startRefresh() was called); end with finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** The footer was pulled and released; end with finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    /** A running refresh has finished and the header has closed. */
    public void onFinishRefresh() {
    }

    /** A running load-more has finished and the footer has closed. */
    public void onFinishLoadMore() {
    }
}
