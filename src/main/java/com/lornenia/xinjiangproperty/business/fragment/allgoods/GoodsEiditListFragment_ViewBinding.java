/*
 * Finds the fragment's list, refresh layout and empty-text views by id in the inflated layout and
 * assigns them to its fields; it fails if one is missing or has the wrong type. unbind nulls those
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.lornenia.xinjiangproperty.business.fragment.allgoods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsEiditListFragment_ViewBinding implements Unbinder {
    private GoodsEiditListFragment target;

    public GoodsEiditListFragment_ViewBinding(GoodsEiditListFragment target, View source) {
        this.target = target;

        target.agfRv = Utils.findRequiredViewAsType(source, R.id.agf_rv, "field 'agfRv'", RecyclerView.class);
        target.agfsrl = Utils.findRequiredViewAsType(source, R.id.agf_arl, "field 'agfsrl'", SmartRefreshLayout.class);
        target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsEiditListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The nulled fields are what the fragment's response callbacks test to spot a destroyed
        // view.
        target.agfRv = null;
        target.agfsrl = null;
        target.nodataTv = null;
    }
}
