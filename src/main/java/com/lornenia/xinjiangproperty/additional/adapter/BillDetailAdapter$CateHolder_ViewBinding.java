/*
 * Connects the four views of one bill row holder to the matching views inside an inflated item
 * layout, and clears those references again on unbind.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class BillDetailAdapter$CateHolder_ViewBinding implements Unbinder {
    private BillDetailAdapter.CateHolder target;

    /**
     * Each lookup fails with an exception if the id is absent from source or the view has another
     * class; the quoted field name appears in that message.
     */
    @UiThread
    public BillDetailAdapter$CateHolder_ViewBinding(BillDetailAdapter.CateHolder target, View source) {
        this.target = target;

        target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
        target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", TextView.class);
        target.mItemMoneys = Utils.findRequiredViewAsType(source, R.id.item_moneys, "field 'mItemMoneys'", TextView.class);
        target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", ConstraintLayout.class);
    }

    /**
     * Unbinding works only once: target is nulled first, so a second call throws instead of
     * silently doing nothing.
     */
    @Override
    public void unbind() {
        BillDetailAdapter.CateHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemName = null;
        target.mItemTime = null;
        target.mItemMoneys = null;
        target.mLayoutBg = null;
    }
}
