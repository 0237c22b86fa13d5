/*
 * Forwards all four constructor arguments unchanged to FullyGridLayoutManager and adds no
 * behavior, so any change to measuring belongs in that class.
 */
package com.lornenia.xinjiangproperty.utils;

import android.content.Context;

import com.lornenia.xinjiangproperty.user.adapter.FullyGridLayoutManager;

/**
 * 网格布局，嵌在列表项里时按全部内容测量高度（同 FullyGridLayoutManager）
 */
public class JYFullyGridLayoutManager extends FullyGridLayoutManager {

    public JYFullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
