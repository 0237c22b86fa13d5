// Small stand-in for SmartRefreshLayout 1.1's ClassicsHeader (com.scwang.smartrefresh.layout.header): a text line.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setRefreshing(false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only two texts appear; the library also shows release and finished states and a
        // last-update time.
        setText(refreshing ? "正在刷新..." : "下拉可以刷新");
    }
}
