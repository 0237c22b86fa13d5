/*
 * A GridLayoutManager that passes span count, orientation and reverse flag to its parent and adds
 * no behaviour.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局，放在滚动布局里时按全部内容测量高度（RecyclerView 的自动测量）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
