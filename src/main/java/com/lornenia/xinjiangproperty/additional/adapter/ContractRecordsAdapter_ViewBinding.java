/*
 * Fills the adapter-level mItemName and mItemValue fields from item_name and item_value inside a
 * given source view, and nulls them again on unbind.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class ContractRecordsAdapter_ViewBinding implements Unbinder {
    private ContractRecordsAdapter target;

    /**
     * Each lookup throws if the id is missing or the view is not a TextView.
     */
    @UiThread
    public ContractRecordsAdapter_ViewBinding(ContractRecordsAdapter target, View source) {
        this.target = target;

        target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
        target.mItemValue = Utils.findRequiredViewAsType(source, R.id.item_value, "field 'mItemValue'", TextView.class);
    }

    @Override
    public void unbind() {
        ContractRecordsAdapter target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemName = null;
        target.mItemValue = null;
    }
}
