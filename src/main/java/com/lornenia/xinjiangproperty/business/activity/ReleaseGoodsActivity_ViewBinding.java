/*
 * Connects ReleaseGoodsActivity's fields to the views in its layout and sends clicks on four of
 * those views to the activity's single onViewClicked handler. The constructor looks up each id
 * under a root view, casts the result to the field's widget type and assigns it to the activity.
 * The four clickable views are also kept in this object so that unbind can later remove their
 * listeners. unbind reverses everything and may run only once per binding; a second call throws.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class ReleaseGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and this null marks the binding as already cleared.
     */
    private ReleaseGoodsActivity target;

    /**
     * These keep the back button, category row, confirm button and group-time views so that unbind
     * can detach their click listeners.
     */
    private View view7f0800ae;
    private View view7f080397;
    private View view7f080395;
    private View view7f080388;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set or the
     * required lookups will fail.
     */
    public ReleaseGoodsActivity_ViewBinding(ReleaseGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseGoodsActivity_ViewBinding(final ReleaseGoodsActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife puts this description in the IllegalStateException it throws when the id is
        // not found under source.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0800ae = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled. The handler then tells the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check that the clickable views
        // do in two separate steps.
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        target.rgTitleEt = Utils.findRequiredViewAsType(source, R.id.rg_title_et, "field 'rgTitleEt'", EditText.class);
        target.rgContentEt = Utils.findRequiredViewAsType(source, R.id.rg_content_et, "field 'rgContentEt'", EditText.class);
        target.rgPriceEt = Utils.findRequiredViewAsType(source, R.id.rg_price_et, "field 'rgPriceEt'", EditText.class);
        // The category-pick row is bound both as a field and as a click source, in the same way as
        // the back button.
        view = Utils.findRequiredView(source, R.id.rg_tocatecheck_llt, "field 'rgTocatecheckLlt' and method 'onViewClicked'");
        target.rgTocatecheckLlt = Utils.castView(view, R.id.rg_tocatecheck_llt, "field 'rgTocatecheckLlt'", LinearLayout.class);
        view7f080397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button is declared as a TextView, so the layout can give it any TextView
        // subclass.
        view = Utils.findRequiredView(source, R.id.rg_sure_btn, "field 'rgSureBtn' and method 'onViewClicked'");
        target.rgSureBtn = Utils.castView(view, R.id.rg_sure_btn, "field 'rgSureBtn'", TextView.class);
        view7f080395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rgCateTv = Utils.findRequiredViewAsType(source, R.id.rg_cate_tv, "field 'rgCateTv'", TextView.class);
        target.rgRv = Utils.findRequiredViewAsType(source, R.id.rg_rv, "field 'rgRv'", RecyclerView.class);
        target.rdetailRv = Utils.findRequiredViewAsType(source, R.id.rdetail_rv, "field 'rdetailRv'", RecyclerView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rgAllnumEt = Utils.findRequiredViewAsType(source, R.id.rg_allnum_et, "field 'rgAllnumEt'", EditText.class);
        target.rgPostpriceEt = Utils.findRequiredViewAsType(source, R.id.rg_postprice_et, "field 'rgPostpriceEt'", EditText.class);
        // The part switch must be a Switch in the layout, or the cast fails during binding.
        target.rgIfpartSw = Utils.findRequiredViewAsType(source, R.id.rg_ifpart_sw, "field 'rgIfpartSw'", Switch.class);
        target.rgGrouppriceEt = Utils.findRequiredViewAsType(source, R.id.rg_groupprice_et, "field 'rgGrouppriceEt'", EditText.class);
        // The group-time text view is clickable and goes to the same onViewClicked as the other
        // three click sources.
        view = Utils.findRequiredView(source, R.id.rg_grouptime_tv, "field 'rgGrouptimeTv' and method 'onViewClicked'");
        target.rgGrouptimeTv = Utils.castView(view, R.id.rg_grouptime_tv, "field 'rgGrouptimeTv'", TextView.class);
        view7f080388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rgShownumEt = Utils.findRequiredViewAsType(source, R.id.rg_shownum_et, "field 'rgShownumEt'", EditText.class);
        target.rgLimitnumEt = Utils.findRequiredViewAsType(source, R.id.rg_limitnum_et, "field 'rgLimitnumEt'", EditText.class);
        target.rgGroupnumEt = Utils.findRequiredViewAsType(source, R.id.rg_groupnum_et, "field 'rgGroupnumEt'", EditText.class);
        target.rgIsgroupLlt = Utils.findRequiredViewAsType(source, R.id.rg_isgroup_llt, "field 'rgIsgroupLlt'", LinearLayout.class);
    }

    /**
     * Clears target before nulling the fields, so a repeated call hits the guard and does not run
     * the clearing a second time.
     */
    @Override
    public void unbind() {
        ReleaseGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from holding on to views after the binding is
        // released.
        target.backIv = null;
        target.titleLlt = null;
        target.rgTitleEt = null;
        target.rgContentEt = null;
        target.rgPriceEt = null;
        target.rgTocatecheckLlt = null;
        target.rgSureBtn = null;
        target.rgCateTv = null;
        target.rgRv = null;
        target.rdetailRv = null;
        target.titleTv = null;
        target.rgAllnumEt = null;
        target.rgPostpriceEt = null;
        target.rgIfpartSw = null;
        target.rgGrouppriceEt = null;
        target.rgGrouptimeTv = null;
        target.rgShownumEt = null;
        target.rgLimitnumEt = null;
        target.rgGroupnumEt = null;
        target.rgIsgroupLlt = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener.
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
        view7f080397.setOnClickListener(null);
        view7f080397 = null;
        view7f080395.setOnClickListener(null);
        view7f080395 = null;
        view7f080388.setOnClickListener(null);
        view7f080388 = null;
    }
}
