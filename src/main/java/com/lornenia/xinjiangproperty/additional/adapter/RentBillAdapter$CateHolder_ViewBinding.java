/*
 * Looks up the icon image and the pay, room and address text views of a rent-bill row holder in
 * the constructor, and nulls them in unbind. The constructor must run first, and unbind may be
 * called only once.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class RentBillAdapter$CateHolder_ViewBinding implements Unbinder {
  private RentBillAdapter.CateHolder target;

  public RentBillAdapter$CateHolder_ViewBinding(RentBillAdapter.CateHolder target, View source) {
    this.target = target;

    // mIcon must be an ImageView and the other three must be TextViews. A missing id or a wrong
    // type fails with the field name in the message.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mItemPay = Utils.findRequiredViewAsType(source, R.id.item_pay, "field 'mItemPay'", TextView.class);
    target.mItemRoom = Utils.findRequiredViewAsType(source, R.id.item_room, "field 'mItemRoom'", TextView.class);
    target.mItemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'mItemAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    RentBillAdapter.CateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind finds it null and throws.
    this.target = null;

    target.mIcon = null;
    target.mItemPay = null;
    target.mItemRoom = null;
    target.mItemAddress = null;
  }
}
