/*
 * Image view whose height follows its measured width through a width-to-height ratio. A ratio of 0
 * or less keeps normal measurement.
 */
package com.lornenia.xinjiangproperty.jy_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 按宽高比显示的图片：设置了比例（宽/高）后，高度随宽度计算
 */
public class ImageViewPlus extends ImageView {

    private float mRatio = 0;

    public ImageViewPlus(Context context) {
        super(context);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param ratio 宽 / 高
     */
    public void setRatio(float ratio) {
        // A new layout is requested only when the ratio actually changes.
        if (mRatio != ratio) {
            mRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mRatio > 0) {
            int width = getMeasuredWidth();
            // Example: width 300 with ratio 1.5 gives height 200. The int cast truncates, so 301 /
            // 1.5 gives 200.
            setMeasuredDimension(width, (int) (width / mRatio));
        }
    }
}
