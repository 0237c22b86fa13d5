/*
 * Makes a pager as tall as its tallest child page. Each child is measured against a large AT_MOST
 * height, the largest result becomes an exact height spec, and the normal pager measure then runs
 * with that spec.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度随内容的 ViewPager：按最高一页（各页网格的全部行）测量高度
 */
public class ContentViewPager extends ViewPager {

    /**
     * 网格页的行数（由宿主按数据算好后设置）
     */
    public int rowCount;

    public ContentViewPager(Context context) {
        super(context);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry after its two mode
        // bits, so children report their full height.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Only pages already added as children count; with none, or only zero-height ones, the
        // parent's height spec is kept.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
