/* Stand-in for SmartRefreshLayout v1's OnRefreshListener (not served): a refresh was started. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
