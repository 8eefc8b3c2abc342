/* Stand-in for SmartRefreshLayout v1's OnMultiPurposeListener (not served): refresh and load-more starts, and the
 * header / footer offsets while they move. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Only the two moving callbacks are added; the library's listener also has release, animation,
 * finish and state-change callbacks.
 */
public interface OnMultiPurposeListener extends OnRefreshListener, OnLoadMoreListener {
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight,
                        int maxDragHeight);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight,
                        int maxDragHeight);
}
