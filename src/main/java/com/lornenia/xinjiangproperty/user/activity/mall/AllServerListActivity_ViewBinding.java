/*
 * Connects AllServerListActivity's annotated fields and its back-button handler to views found in
 * a layout, and undoes that in unbind. The one-argument constructor searches the activity's whole
 * window decor view. Each lookup requires the view to exist with the expected type.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllServerListActivity_ViewBinding implements Unbinder {
    private AllServerListActivity target;

    /**
     * Kept so unbind can detach the click listener from the back button.
     */
    private View view7f080061;

    public AllServerListActivity_ViewBinding(AllServerListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllServerListActivity_ViewBinding(final AllServerListActivity target, View source) {
        this.target = target;

        View view;
        target.calRv = Utils.findRequiredViewAsType(source, R.id.ardlist_rv, "field 'calRv'", RecyclerView.class);
        target.calNodataTv = Utils.findRequiredViewAsType(source, R.id.ard_nodata_tv, "field 'calNodataTv'", TextView.class);
        target.calSrl = Utils.findRequiredViewAsType(source, R.id.ard_srl, "field 'calSrl'", SmartRefreshLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.sl_title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ad_back_iv, "method 'onViewClicked'");
        view7f080061 = view;
        // Debouncing filters rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllServerListActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calRv = null;
        target.calNodataTv = null;
        target.calSrl = null;
        target.titleTv = null;

        // Removing the listener drops its reference to the activity, along with the cleared view
        // fields.
        view7f080061.setOnClickListener(null);
        view7f080061 = null;
    }
}
