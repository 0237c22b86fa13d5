/*
 * LinearLayoutManager whose smooth scrolls use a custom speed, set on each call through an
 * anonymous LinearSmoothScroller.
 */
package com.lornenia.xinjiangproperty.additional.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * smoothScrollToPosition 滚得慢一些，用于自动轮播的横向列表
 */
public class SmoothLinearLayoutManager extends LinearLayoutManager {

    // 每英寸像素滚动所用毫秒
    private static final float MILLISECONDS_PER_INCH = 150f;

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel: at 480 dpi, 150 / 480 = 0.3125 ms, so 1000 px
                // takes about 312 ms; raise the constant to scroll more slowly.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // A new scroller on each call; it stops at the target position.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
