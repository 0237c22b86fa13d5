/*
 * Connects CateActivity's layout to its fields and click handler, and undoes that connection
 * later. The constructor looks up five required views by id and casts each one to its field type.
 * It gives the back icon and the title text a click listener that forwards to
 * target.onViewClicked. unbind clears the fields and listeners, and it may only be called once.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;

public class CateActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null. A null value marks the bindings as
     * already cleared.
     */
    private CateActivity target;

    /**
     * Kept only so that unbind can remove the click listener it attached.
     */
    private View view7f0800ae;
    private View view7f08045b;

    public CateActivity_ViewBinding(CateActivity target) {
        // Uses the window's decor view as the root for every id lookup, so the activity must
        // already have called setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CateActivity_ViewBinding(final CateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not an ImageView. The result is assigned to view so the listener can be attached
        // next.
        target.backIv = Utils.castView(view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'"), R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0800ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.castView(view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'"), R.id.title_tv, "field 'titleTv'", TextView.class);
        view7f08045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        target.catTab = Utils.findRequiredViewAsType(source, R.id.cat_tab, "field 'catTab'", TabLayout.class);
        target.catVp = Utils.findRequiredViewAsType(source, R.id.cat_vp, "field 'catVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CateActivity target = this.target;
        // A second unbind fails here instead of dereferencing the already cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.titleLlt = null;
        target.catTab = null;
        target.catVp = null;

        // Removing the listener drops the anonymous class that still refers to the old target.
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
        view7f08045b.setOnClickListener(null);
        view7f08045b = null;
    }
}
