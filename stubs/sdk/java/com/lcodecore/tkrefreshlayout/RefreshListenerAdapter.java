// Stand-in for the TwinklingRefreshLayout: refresh / load-more callbacks.
package com.lcodecore.tkrefreshlayout;

/**
 * Stand-in for TwinklingRefreshLayout: the callbacks of a refresh layout. Both do nothing here, so
 * screens may call super.
 */
public abstract class RefreshListenerAdapter {

    /**
     * The real adapter has more callbacks, such as onPullingDown.
     */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
