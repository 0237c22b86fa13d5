/*
 * Connects AroundActivity's annotated fields and its onViewClicked handler to views in a layout,
 * and reverses that in unbind. The back button and the title view are each both a field and a
 * click target. Each is looked up once, cast to its field type, and kept in its own field so its
 * listener can be detached later. The remaining views are plain required lookups by id and type,
 * and the one-argument constructor searches the window's decor view.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AroundActivity_ViewBinding implements Unbinder {
    private AroundActivity target;

    private View view7f0800ae;
    private View view7f080024;

    public AroundActivity_ViewBinding(AroundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AroundActivity_ViewBinding(final AroundActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the view is missing, and the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0800ae = view;
        // Debouncing filters rapid repeat taps before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.a_title_tv, "field 'titleTv' and method 'onViewClicked'");
        target.titleTv = Utils.castView(view, R.id.a_title_tv, "field 'titleTv'", TextView.class);
        view7f080024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views take no clicks, so they are found and typed in one step and no reference is
        // kept here.
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.a_title_llt, "field 'titleLlt'", LinearLayout.class);
        target.lv_menu = Utils.findRequiredViewAsType(source, R.id.a_lv_cate2, "field 'lv_menu'", ListView.class);
        target.calSrl = Utils.findRequiredViewAsType(source, R.id.a_cal_srl, "field 'calSrl'", SmartRefreshLayout.class);
        target.calRv = Utils.findRequiredViewAsType(source, R.id.a_cal_rv, "field 'calRv'", RecyclerView.class);
        target.calNodataTv = Utils.findRequiredViewAsType(source, R.id.a_cal_nodata_tv, "field 'calNodataTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AroundActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.titleLlt = null;
        target.lv_menu = null;
        target.calSrl = null;
        target.calRv = null;
        target.calNodataTv = null;

        // Detaching both listeners drops their references to the activity, along with the cleared
        // view fields.
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
        view7f080024.setOnClickListener(null);
        view7f080024 = null;
    }
}
