/*
 * Draws the header view for the group of the first visible row on top of the list, and refreshes
 * it on every scroll. The list registers itself as its own scroll listener and forwards events to
 * any listener set from outside. The header view comes once from OnHeaderUpdateListener, is
 * measured in onMeasure, placed in onLayout and drawn after the rows in dispatchDraw.
 * refreshHeader chooses the group and the vertical offset.
 */
package com.lornenia.xinjiangproperty.expandable.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * 分组标题固定在顶部的 ExpandableListView：顶部画出当前第一个可见分组的标题，
 * 下一个分组标题顶上来时把它推上去。标题 View 由 {@link OnHeaderUpdateListener} 提供和刷新。
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        /** 固定标题的 View，只取一次 */
        View getPinnedHeader();

        /** 把标题刷新为第 groupPosition 组 */
        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    private View mHeaderView;
    private int mHeaderWidth;
    private int mHeaderHeight;
    private OnScrollListener mScrollListener;
    private OnHeaderUpdateListener mHeaderUpdateListener;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        // Registers itself through super because the overridden setOnScrollListener only stores an
        // outside listener. Without this, onScroll would never reach refreshHeader.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Leaves the list's own scroll handling in place; the given listener only receives
        // forwarded calls.
        mScrollListener = l;
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        // A null listener clears the header, so measuring, layout and drawing skip it from then
        // on.
        if (listener == null) {
            mHeaderView = null;
            mHeaderWidth = mHeaderHeight = 0;
            return;
        }
        mHeaderView = listener.getPinnedHeader();
        refreshHeader();
        requestLayout();
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView == null) {
            return;
        }
        // The header is measured with the list's own specs, and the size is kept for layout and
        // for the push-up offset.
        measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        mHeaderWidth = mHeaderView.getMeasuredWidth();
        mHeaderHeight = mHeaderView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView == null) {
            return;
        }
        // Reuses the header's current top, as set by refreshHeader, so a partly pushed-up header
        // keeps its offset across layout passes.
        int delta = mHeaderView.getTop();
        mHeaderView.layout(0, delta, mHeaderWidth, mHeaderHeight + delta);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderView != null && getCount() > 0) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    /**
     * 刷新标题内容和位置
     */
    protected void refreshHeader() {
        if (mHeaderView == null || mHeaderUpdateListener == null || getExpandableListAdapter() == null || getCount() == 0) {
            return;
        }
        int firstVisiblePos = getFirstVisiblePosition();
        int groupPos = getPackedPositionGroup(getExpandableListPosition(firstVisiblePos));
        // A negative group means the first visible row belongs to no group, so the header keeps
        // its previous content and position.
        if (groupPos < 0) {
            return;
        }
        mHeaderUpdateListener.updatePinnedHeader(mHeaderView, groupPos);

        // 下一组的标题到达固定标题下沿时，把固定标题往上推
        int top = 0;
        if (groupPos + 1 < getExpandableListAdapter().getGroupCount()) {
            int nextFlatPos = getFlatListPosition(getPackedPositionForGroup(groupPos + 1));
            int nextIndex = nextFlatPos - firstVisiblePos;
            // nextFlatPos must be after the first visible row and inside the attached children for
            // getChildAt to return that group's row. Example: header height 80 and the next
            // group's row top at 50 gives top = -30, so the header's bottom edge sits on that row.
            // A row top of 80 or more leaves top at 0.
            if (nextFlatPos > firstVisiblePos && nextIndex < getChildCount()) {
                View next = getChildAt(nextIndex);
                if (next != null && next.getTop() < mHeaderHeight) {
                    top = next.getTop() - mHeaderHeight;
                }
            }
        }
        mHeaderView.layout(0, top, mHeaderWidth, mHeaderHeight + top);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header is refreshed only when the list has items; the scroll event is forwarded
        // either way.
        if (totalItemCount > 0) {
            refreshHeader();
        }
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
