/*
 * Looks up the three text views of a payment-record row holder by id in the constructor and clears
 * them in unbind. The constructor must run first, and unbind may be called only once.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class PaymentRecordsAdapter$CateHolder_ViewBinding implements Unbinder {
  private PaymentRecordsAdapter.CateHolder target;

  public PaymentRecordsAdapter$CateHolder_ViewBinding(PaymentRecordsAdapter.CateHolder target,
      View source) {
    this.target = target;

    // A required lookup fails with a message naming the field when the id is absent or the view
    // has another type.
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", TextView.class);
    target.mItemMoneys = Utils.findRequiredViewAsType(source, R.id.item_moneys, "field 'mItemMoneys'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentRecordsAdapter.CateHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemName = null;
    target.mItemTime = null;
    target.mItemMoneys = null;
  }
}
