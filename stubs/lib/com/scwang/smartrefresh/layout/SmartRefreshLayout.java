// Small stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): a FrameLayout around the content.
// A vertical drag past a threshold while the content is at its top (down) or bottom (up), or autoRefresh(), starts a
// refresh / load-more and calls the listener; the header/footer line shows until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The header and footer only switch between GONE and VISIBLE on top of the content, which never
 * moves; the library lays the header above the content, moves both with the finger, and adds a
 * default header when none is set.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float threshold;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp release distance starts a refresh or a load-more here, whereas the library
        // compares the drag with the header or footer height times a trigger rate.
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) removeView(this.header.getView());
        this.header = header;
        addEdgeView(header.getView(), Gravity.TOP);
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) removeView(this.footer.getView());
        this.footer = footer;
        addEdgeView(footer.getView(), Gravity.BOTTOM);
        return this;
    }

    private void addEdgeView(View v, int gravity) {
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** As in 1.1: setting a load-more listener turns load-more on unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
                showEdge(header == null ? null : header.getView(), false);
                if (header != null) header.setRefreshing(false);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                showEdge(footer == null ? null : footer.getView(), false);
                if (footer != null) footer.setLoading(false);
            }
        }, Math.max(0, delayed));
        return this;
    }

    /** Starts a refresh (the listener runs on the next main-looper turn); false when disabled or busy. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        if (header != null) header.setRefreshing(true);
        showEdge(header == null ? null : header.getView(), true);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    /**
     * This method is private here and is reached only by an upward drag; the library has a public
     * autoLoadMore and, by default, also loads more when the list scrolls to its end.
     */
    private boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) return false;
        loading = true;
        if (footer != null) footer.setLoading(true);
        showEdge(footer == null ? null : footer.getView(), true);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    private void showEdge(View v, boolean show) {
        if (v != null) v.setVisibility(show ? VISIBLE : GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if ((header == null || c != header.getView()) && (footer == null || c != footer.getView())) return c;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View c = content();
                if (dy > touchSlop && enableRefresh && (c == null || !c.canScrollVertically(-1))) dragging = true;
                if (dy < -touchSlop && enableLoadMore && (c == null || !c.canScrollVertically(1))) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                dragging = false;
                if (dy > threshold) autoRefresh();
                else if (-dy > threshold) autoLoadMore();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
