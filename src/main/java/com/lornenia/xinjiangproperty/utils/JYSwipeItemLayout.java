/*
 * The open state lives only in scrollX: 0 is closed and mMenuWidth shows every button. dragBy
 * moves it directly, while open, close and settle animate it with a Scroller that computeScroll
 * advances frame by frame. The static listener captures the item under a down, starts a drag once
 * the move is clearly horizontal, and remembers the item left open so the next touch can close it.
 */
package com.lornenia.xinjiangproperty.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑删除的列表项根布局：第一个子 View 是整行内容（main），其余子 View（delete 等按钮）排在它右边，
 * 向左滑出。滑动由 RecyclerView 上的 {@link OnSwipeItemTouchListener} 处理。
 */
public class JYSwipeItemLayout extends ViewGroup {

    private final Scroller mScroller;
    /**
     * The combined width of all children after the first, recomputed on each layout; it is the
     * largest scrollX allowed.
     */
    private int mMenuWidth;

    public JYSwipeItemLayout(Context context) {
        this(context, null);
    }

    public JYSwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        // resolveSize keeps an exact parent width and otherwise caps the main child's width by the
        // spec.
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = main.getMeasuredHeight();
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // Only a positive pixel width is honored; match_parent and wrap_content both measure
            // unconstrained, which means to content, at the main child's height.
            int menuWidthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec, menuHeightSpec);
        }
        // If the main child measured narrower than the row, say 600 in an exact 1080, it is
        // measured again at exactly 1080 by its height so it covers the row.
        if (main.getMeasuredWidth() != width) {
            main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A 1080-wide row with buttons 200 and 150 wide puts the main child at 0–1080 and the
            // buttons at 1080–1280 and 1280–1430, giving mMenuWidth 350.
            int w = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(left, 0, left + w, child.getMeasuredHeight());
            left += w;
            if (i > 0) {
                mMenuWidth += w;
            }
        }
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    public void open() {
        smoothTo(mMenuWidth);
    }

    public void close() {
        smoothTo(0);
    }

    private void smoothTo(int x) {
        // Aborting first makes the new animation start from the current offset; invalidate leads
        // to computeScroll, which drives the 250 ms scroll.
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    /** 手指拖动 dx（向左为正） */
    void dragBy(int dx) {
        mScroller.abortAnimation();
        // At scrollX 300 with mMenuWidth 350, a dx of 80 stops at 350; negative drags stop at 0.
        scrollTo(Math.max(0, Math.min(mMenuWidth, getScrollX() + dx)), 0);
    }

    /** 松手：拉出一半以上就打开，否则关上；返回是否打开 */
    boolean settle() {
        // The half uses integer division: with mMenuWidth 350 the threshold is 175, and exactly
        // 175 closes; a zero menu width always closes.
        boolean open = mMenuWidth > 0 && getScrollX() > mMenuWidth / 2;
        if (open) {
            open();
        } else {
            close();
        }
        return open;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 被复用前回到关闭状态
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    /**
     * 加到 RecyclerView 上：横向拖动列表项时滑出/收起按钮；有打开的项时，点别处先把它收起
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int mTouchSlop;
        /**
         * The item under the finger at the last down, and the only one that may be dragged; null
         * when the down missed a swipe item.
         */
        private JYSwipeItemLayout mCaptured;
        /**
         * The item left open by the last settle; the next down either lets its buttons act or
         * closes it.
         */
        private JYSwipeItemLayout mOpened;
        private float mDownX, mDownY, mLastX;
        private boolean mDragging;
        private boolean mOnMenu;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = x;
                    mDownY = y;
                    mDragging = false;
                    mOnMenu = false;
                    View child = rv.findChildViewUnder(x, y);
                    // findChildViewUnder returns a direct child of the RecyclerView, so an item is
                    // captured only when this layout is its root.
                    mCaptured = child instanceof JYSwipeItemLayout ? (JYSwipeItemLayout) child : null;
                    if (mOpened != null && mOpened.isOpen()) {
                        // The open item's buttons fill its last scrollX pixels: with right 1080
                        // and scrollX 350, any x from 730 on hits a button.
                        if (mOpened == mCaptured && x >= child.getRight() - mOpened.getScrollX()) {
                            // 点的是打开项的按钮：交给按钮，松手后收起
                            mOnMenu = true;
                            mCaptured = null;
                            return false;
                        }
                        // 点在别处：只收起打开的项，这次手势不再往下传
                        mOpened.close();
                        mOpened = null;
                        mCaptured = null;
                        // Returning true on a down sends the rest of the gesture to onTouchEvent,
                        // which ignores it because nothing is captured.
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mCaptured != null && !mDragging) {
                        float dx = x - mDownX;
                        float dy = y - mDownY;
                        // Vertical scrolling of the list stays untouched unless the horizontal
                        // move both passes the slop and outweighs the vertical one.
                        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                            mDragging = true;
                            // Reset so that the first drag step counts from here, not from the
                            // down point, which avoids a jump by the slop distance.
                            mLastX = x;
                            // Stops enclosing containers from intercepting the rest of this
                            // horizontal gesture.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    return mDragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mOnMenu && mOpened != null) {
                        final JYSwipeItemLayout opened = mOpened;
                        // Posted rather than run now, so the item does not start closing while its
                        // button still handles this up event.
                        opened.post(opened::close);
                        mOpened = null;
                    }
                    mOnMenu = false;
                    mCaptured = null;
                    return false;
            }
            return mDragging;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!mDragging || mCaptured == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger from mLastX 500 to x 470 drags by 30; the cast drops any
                    // fraction.
                    mCaptured.dragBy((int) (mLastX - e.getX()));
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Remembers the item only if it settled open, so the next down can close it.
                    mOpened = mCaptured.settle() ? mCaptured : null;
                    mCaptured = null;
                    mDragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
