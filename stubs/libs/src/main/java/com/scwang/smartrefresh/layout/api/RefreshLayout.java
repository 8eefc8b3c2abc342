/* Stand-in for SmartRefreshLayout v1's RefreshLayout (not served): the refresh layout as its listeners see it. */
package com.scwang.smartrefresh.layout.api;

/**
 * Only the four finish methods are declared; the library's RefreshLayout also declares the
 * settings and autoRefresh methods.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);
}
