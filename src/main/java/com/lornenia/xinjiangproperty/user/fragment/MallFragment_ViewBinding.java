/*
 * Wires MallFragment's views for ButterKnife. The constructor looks up each required view in
 * source and assigns it to the fragment's field, and for the title row and the cart icon it
 * installs debouncing click listeners that forward to onViewClicked. unbind reverses this by
 * setting those fields to null and removing both listeners; a second call throws because target is
 * already null.
 */
package com.lornenia.xinjiangproperty.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;

public class MallFragment_ViewBinding implements Unbinder {
    private MallFragment target;

    /**
     * These keep the two clickable views so unbind can still remove their listeners after the
     * fragment's fields are cleared.
     */
    private View view2131231832;
    private View view2131231395;

    public MallFragment_ViewBinding(final MallFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is missing from the layout, so
        // the layout must contain every bound id.
        view = Utils.findRequiredView(source, R.id.title_llt, "field 'titleLlt' and method 'onViewClicked'");
        target.titleLlt = Utils.castView(view, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        view2131231832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.maf_tocart_iv, "field 'mafTocartIv' and method 'onViewClicked'");
        target.mafTocartIv = Utils.castView(view, R.id.maf_tocart_iv, "field 'mafTocartIv'", ImageView.class);
        view2131231395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.catTab = Utils.findRequiredViewAsType(source, R.id.cat0_tab, "field 'catTab'", TabLayout.class);
    }

    @Override
    public void unbind() {
        MallFragment target = this.target;
        // target also serves as the bound flag: it is set to null just below, so any repeat call
        // reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLlt = null;
        target.mPager = null;
        target.mafTocartIv = null;
        target.catTab = null;

        view2131231832.setOnClickListener(null);
        view2131231832 = null;
        view2131231395.setOnClickListener(null);
        view2131231395 = null;
    }
}
