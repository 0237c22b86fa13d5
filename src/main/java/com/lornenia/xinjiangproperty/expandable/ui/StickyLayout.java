/*
 * A vertical layout whose first child, the header, shrinks and grows as the user drags.
 * onInterceptTouchEvent records the down point and takes over vertical moves beyond the touch
 * slop. An upward move is taken while the header is still visible. A downward move is taken only
 * while the header is below its full height and the listener says the content gives up the touch.
 * Once a gesture is taken, onTouchEvent changes the header height by each move's delta, clamped in
 * setHeaderHeight.
 */
package com.lornenia.xinjiangproperty.expandable.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 可收起的头部 + 内容：第一个子 View 是头部，其后是内容。上滑时先收起头部；头部收起后下拉，
 * 只有内容表示放弃这次触摸（{@link OnGiveUpTouchEventListener} 返回 true，例如列表已在顶部）时才展开头部。
 */
public class StickyLayout extends LinearLayout {

    public interface OnGiveUpTouchEventListener {
        boolean giveUpTouchEvent(MotionEvent event);
    }

    /**
     * System touch slop in pixels; smaller moves are never treated as drags.
     */
    private final int mTouchSlop;
    // 头部完全展开时的高度，0 为按头部自身测量的高度
    private int mOriginalHeaderHeight;
    private float mDownX, mDownY, mLastY;
    private OnGiveUpTouchEventListener mGiveUpTouchEventListener;

    public StickyLayout(Context context) {
        this(context, null);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View header() {
        // Child 0 is taken as the header; with no children every header operation does nothing.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public void setOnGiveUpTouchEventListener(OnGiveUpTouchEventListener l) {
        mGiveUpTouchEventListener = l;
    }

    /**
     * 头部当前高度
     */
    public int getHeaderHeight() {
        View header = header();
        // Returns the measured height, which trails a layout-param change until the next measure
        // pass.
        return header == null ? 0 : header.getMeasuredHeight();
    }

    /**
     * 头部完全展开时的高度
     */
    public void setOriginalHeaderHeight(int originalHeaderHeight) {
        mOriginalHeaderHeight = originalHeaderHeight;
    }

    private void setHeaderHeight(int height) {
        View header = header();
        if (header == null) {
            return;
        }
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        // 第一次拖动前头部按内容自适应或未设置展开高度时，记下它展开时的高度
        if ((lp.height < 0 || mOriginalHeaderHeight == 0) && mOriginalHeaderHeight < header.getMeasuredHeight()) {
            mOriginalHeaderHeight = header.getMeasuredHeight();
        }
        // Example with full height 200: a request of 230 becomes 200, and a request of -15 becomes
        // 0.
        lp.height = Math.max(0, Math.min(mOriginalHeaderHeight, height));
        header.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX;
                float dy = y - mDownY;
                // Moves inside the slop, or more horizontal than vertical, are left to the
                // children.
                if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
                    break;
                }
                int headerHeight = getHeaderHeight();
                if (dy < 0 && headerHeight > 0) {
                    // mLastY is moved to the interception point, so the first delta in
                    // onTouchEvent counts from here and not from the down point.
                    mLastY = y;
                    return true;
                }
                // While mOriginalHeaderHeight is still 0, headerHeight < 0 is false and dragging
                // down never expands the header. Without a listener it never expands either.
                if (dy > 0 && headerHeight < mOriginalHeaderHeight && mGiveUpTouchEventListener != null
                        && mGiveUpTouchEventListener.giveUpTouchEvent(ev)) {
                    mLastY = y;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float y = event.getY();
            // The finger's travel is added to the height. Example: moving up 12 pixels calls
            // setHeaderHeight(current - 12).
            setHeaderHeight(getHeaderHeight() + (int) (y - mLastY));
            mLastY = y;
        }
        // Returns true for every event, so once this layout handles a touch it keeps the whole
        // gesture.
        return true;
    }
}
