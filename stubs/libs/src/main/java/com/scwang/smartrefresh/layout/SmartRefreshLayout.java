/* Stand-in for SmartRefreshLayout v1 (not served): a layout around one content view. autoRefresh(), or pulling
 * the content down from its top, starts a refresh: the OnRefreshListener is called (after the current message,
 * as the library does after its header animation) and the layout stays refreshing until finishRefresh().
 * Pulling up at the content's bottom, when load-more is enabled, does the same for OnLoadMoreListener and
 * finishLoadMore(). While pulled, the content follows the finger and the multi-purpose listener hears the
 * header / footer offsets. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;

    /**
     * These empty objects only serve as arguments to onHeaderMoving and onFooterMoving. Nothing is
     * drawn above or below the content, unlike the library, which shows a header and a footer view
     * while pulling.
     */
    private final RefreshHeader header = new RefreshHeader() {
    };
    private final RefreshFooter footer = new RefreshFooter() {
    };
    private final int touchSlop;
    private final int triggerHeight;
    private float downY;
    private int pullDirection;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.multiPurposeListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    public boolean autoRefresh(int delayed) {
        if (refreshing || loadingMore) return false;
        refreshing = true;
        postDelayed(this::notifyRefresh, delayed);
        return true;
    }

    private void notifyRefresh() {
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiPurposeListener != null) multiPurposeListener.onRefresh(this);
    }

    private boolean startLoadMore() {
        if (refreshing || loadingMore || !enableLoadMore) return false;
        loadingMore = true;
        post(() -> {
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
            if (multiPurposeListener != null) multiPurposeListener.onLoadMore(this);
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This only clears the flag, with no finishing animation on a header, as the library plays
        // one.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> refreshing = false, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> loadingMore = false, delayed);
        return this;
    }

    // ---- pulling ----

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1) && !refreshing) {
                    pullDirection = 1;
                } else if (dy < -touchSlop && !content.canScrollVertically(1) && enableLoadMore && !loadingMore) {
                    pullDirection = -1;
                }
                return pullDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullDirection == 0) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo((int) ((ev.getY() - downY) / 2), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= triggerHeight;
                int direction = pullDirection;
                moveTo(0, false);
                pullDirection = 0;
                if (trigger) {
                    if (direction > 0) autoRefresh();
                    else startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(int newOffset, boolean dragging) {
        offset = pullDirection > 0 ? Math.max(newOffset, 0) : Math.min(newOffset, 0);
        View content = content();
        if (content != null) content.setTranslationY(offset);
        if (multiPurposeListener == null) return;
        int distance = Math.abs(offset);
        if (pullDirection > 0) {
            multiPurposeListener.onHeaderMoving(header, dragging, distance / (float) triggerHeight, distance,
                    triggerHeight, getHeight());
        } else {
            multiPurposeListener.onFooterMoving(footer, dragging, distance / (float) triggerHeight, distance,
                    triggerHeight, getHeight());
        }
    }
}
