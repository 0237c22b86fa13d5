/*
 * Gives every item the same right and bottom offset, the last column and row included, while left
 * and top stay 0 because RecyclerView resets the rect before each call.
 */
package com.lornenia.xinjiangproperty.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间距（px），右边和下边各留 space
 */
public class JYSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public JYSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}
