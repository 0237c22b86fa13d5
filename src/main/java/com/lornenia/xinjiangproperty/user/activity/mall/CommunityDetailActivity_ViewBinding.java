/*
 * Binds CommunityDetailActivity's layout views to its fields and sends four views' clicks to its
 * onViewClicked: back, heart, comment entry and the ok text. Every lookup is required, so any
 * missing id or wrong view type throws while the activity is being bound. unbind must be called at
 * most once. It nulls the fields and detaches the four click listeners so the old views and target
 * are released.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected.
     */
    private CommunityDetailActivity target;

    /**
     * These four fields keep the views that received click listeners, so unbind can remove those
     * listeners.
     */
    private View view7f0800ae;
    private View view7f080190;
    private View view7f08019e;
    private View view7f080198;

    public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
        // Looks ids up from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
        this.target = target;

        View view;
        // The lookup result is kept in view so the debouncing listener can be attached to the same
        // instance that is stored in backIv.
        target.backIv = Utils.castView(view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'"), R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0800ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the back icon, the title text gets no listener here, so tapping it does not reach
        // onViewClicked.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        target.iclPhotoCiv = Utils.findRequiredViewAsType(source, R.id.icl_photo_civ, "field 'iclPhotoCiv'", CircleImageView.class);
        target.iclNameTv = Utils.findRequiredViewAsType(source, R.id.icl_name_tv, "field 'iclNameTv'", TextView.class);
        target.iclPartTv = Utils.findRequiredViewAsType(source, R.id.icl_part_tv, "field 'iclPartTv'", TextView.class);
        target.iclContentTv = Utils.findRequiredViewAsType(source, R.id.icl_content_tv, "field 'iclContentTv'", TextView.class);
        target.iclImg0Iv = Utils.findRequiredViewAsType(source, R.id.icl_img0_iv, "field 'iclImg0Iv'", ImageView.class);
        target.iclImg1Iv = Utils.findRequiredViewAsType(source, R.id.icl_img1_iv, "field 'iclImg1Iv'", ImageView.class);
        target.iclImg2Iv = Utils.findRequiredViewAsType(source, R.id.icl_img2_iv, "field 'iclImg2Iv'", ImageView.class);
        target.iclImgLlt = Utils.findRequiredViewAsType(source, R.id.icl_img_llt, "field 'iclImgLlt'", LinearLayout.class);
        target.iclTflow = Utils.findRequiredViewAsType(source, R.id.icl_tflow, "field 'iclTflow'", TagFlowLayout.class);
        target.iclTimeTv = Utils.findRequiredViewAsType(source, R.id.icl_time_tv, "field 'iclTimeTv'", TextView.class);
        // Heart taps go to onViewClicked, which toggles the like state.
        target.iclHeartTv = Utils.castView(view = Utils.findRequiredView(source, R.id.icl_heart_tv, "field 'iclHeartTv' and method 'onViewClicked'"), R.id.icl_heart_tv, "field 'iclHeartTv'", TextView.class);
        view7f080190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iclMessTv = Utils.findRequiredViewAsType(source, R.id.icl_mess_tv, "field 'iclMessTv'", TextView.class);
        target.itemComtyCl = Utils.findRequiredViewAsType(source, R.id.item_comty_cl, "field 'itemComtyCl'", ConstraintLayout.class);
        target.iclRv = Utils.findRequiredViewAsType(source, R.id.icl_rv, "field 'iclRv'", RecyclerView.class);
        target.iclComimgCiv = Utils.findRequiredViewAsType(source, R.id.icl_comimg_civ, "field 'iclComimgCiv'", CircleImageView.class);
        target.iclTocomTv = Utils.castView(view = Utils.findRequiredView(source, R.id.icl_tocom_tv, "field 'iclTocomTv' and method 'onViewClicked'"), R.id.icl_tocom_tv, "field 'iclTocomTv'", TextView.class);
        view7f08019e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ok text is cast to TextView and forwards its clicks to onViewClicked like the
        // others.
        target.iclOkTv = Utils.castView(view = Utils.findRequiredView(source, R.id.icl_ok_tv, "field 'iclOkTv' and method 'onViewClicked'"), R.id.icl_ok_tv, "field 'iclOkTv'", TextView.class);
        view7f080198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The SmartRefreshLayout is bound last. The activity sets up its footer and load-more
        // listener afterwards in initNormal.
        target.adcSrl = Utils.findRequiredViewAsType(source, R.id.adc_srl, "field 'adcSrl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommunityDetailActivity target = this.target;
        // Throws IllegalStateException on a repeated unbind, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.titleLlt = null;
        target.iclPhotoCiv = null;
        target.iclNameTv = null;
        target.iclPartTv = null;
        target.iclContentTv = null;
        target.iclImg0Iv = null;
        target.iclImg1Iv = null;
        target.iclImg2Iv = null;
        target.iclImgLlt = null;
        target.iclTflow = null;
        target.iclTimeTv = null;
        target.iclHeartTv = null;
        target.iclMessTv = null;
        target.itemComtyCl = null;
        target.iclRv = null;
        target.iclComimgCiv = null;
        target.iclTocomTv = null;
        target.iclOkTv = null;
        target.adcSrl = null;

        // Each listener is detached and then its view reference dropped, in the same order the
        // listeners were attached.
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
        view7f080190.setOnClickListener(null);
        view7f080190 = null;
        view7f08019e.setOnClickListener(null);
        view7f08019e = null;
        view7f080198.setOnClickListener(null);
        view7f080198 = null;
    }
}
