// Small stand-in for SmartRefreshLayout 1.1's RefreshFooter (com.scwang.smartrefresh.layout.api).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Shows whether a load-more is running. */
    void setLoading(boolean loading);
}
