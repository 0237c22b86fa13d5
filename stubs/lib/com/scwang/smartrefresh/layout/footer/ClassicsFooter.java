// Small stand-in for SmartRefreshLayout 1.1's ClassicsFooter (com.scwang.smartrefresh.layout.footer): a text line.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setLoading(false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setLoading(boolean loading) {
        // Only two texts appear; the library also shows release, finished, failed and no-more-data
        // states.
        setText(loading ? "正在加载..." : "上拉加载更多");
    }
}
