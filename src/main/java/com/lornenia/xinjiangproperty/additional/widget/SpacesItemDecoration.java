/*
 * Gives every list item the same offsets on the left, right and bottom.
 */
package com.lornenia.xinjiangproperty.additional.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距（px）：左右各留一半横向间距，下边留纵向间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Half a gap on each side puts adjacent items a full gap apart: 20 gives 10 + 10, and an
        // odd 15 gives 7 + 7 = 14. No top offset is set.
        outRect.left = horizontalSpace / 2;
        outRect.right = horizontalSpace / 2;
        outRect.bottom = verticalSpace;
    }
}
