package com.lornenia.xinjiangproperty.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局，嵌在列表项里时按全部内容测量高度（RecyclerView 的自动测量）
 */
public class JYFullyGridLayoutManager extends GridLayoutManager {

    public JYFullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
