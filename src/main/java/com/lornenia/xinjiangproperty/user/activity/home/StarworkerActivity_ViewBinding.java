/*
 * Connects StarworkerActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each view by id, casts it, stores it in the activity's field, and gives the
 * two clickable views listeners that forward to onViewClicked. unbind undoes all of this once,
 * clearing the fields and listeners.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;

public class StarworkerActivity_ViewBinding implements Unbinder {
    private StarworkerActivity target;

    private View pdBackIvView;
    private View titleLltView;

    public StarworkerActivity_ViewBinding(StarworkerActivity target) {
        // Searches the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public StarworkerActivity_ViewBinding(final StarworkerActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: if the id is missing, the string names the field and method in the
        // error.
        view = Utils.findRequiredView(source, R.id.pd_back_iv, "field 'pdBackIv' and method 'onViewClicked'");
        target.pdBackIv = Utils.castView(view, R.id.pd_back_iv, "field 'pdBackIv'", ImageView.class);
        pdBackIvView = view;
        // The debouncing listener drops clicks that arrive too close together, then passes the
        // clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_llt, "field 'titleLlt' and method 'onViewClicked'");
        target.titleLlt = Utils.castView(view, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        titleLltView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swTab = Utils.findRequiredViewAsType(source, R.id.sw_tab, "field 'swTab'", TabLayout.class);
        target.swVp = Utils.findRequiredViewAsType(source, R.id.sw_vp, "field 'swVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        StarworkerActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdBackIv = null;
        target.titleLlt = null;
        target.swTab = null;
        target.swVp = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous classes.
        pdBackIvView.setOnClickListener(null);
        pdBackIvView = null;
        titleLltView.setOnClickListener(null);
        titleLltView = null;
    }
}
