/*
 * GridView that measures itself tall enough for all of its rows, so that inside a scrolling parent
 * the whole grid is laid out and the parent does the scrolling.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌套在滚动布局中时展开全部高度，避免滑动冲突
 */
public class GridViewForScrollView extends GridView {

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForScrollView(Context context) {
        super(context);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the largest size a MeasureSpec can hold, passed as AT_MOST so no row is cut off.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec+30);

    }
}
