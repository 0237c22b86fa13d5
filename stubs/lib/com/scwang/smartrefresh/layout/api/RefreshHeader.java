// Small stand-in for SmartRefreshLayout 1.1's RefreshHeader (com.scwang.smartrefresh.layout.api).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** Shows whether a refresh is running. */
    void setRefreshing(boolean refreshing);
}
