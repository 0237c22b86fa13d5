/*
 * Binds the type icon, title, address, pay-now label and container of a payable-property row to
 * PropertypaylistAdapter.PropayHolder, then clears them in unbind. The constructor must find every
 * id in the row with the declared view type, or it throws. unbind detaches the holder reference
 * before nulling its five fields.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class PropertypaylistAdapter$PropayHolder_ViewBinding implements Unbinder {
  private PropertypaylistAdapter.PropayHolder target;

  public PropertypaylistAdapter$PropayHolder_ViewBinding(PropertypaylistAdapter.PropayHolder target, View source) {
    this.target = target;

    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    target.pfTitleTv = Utils.findRequiredViewAsType(source, R.id.pf_title_tv, "field 'pfTitleTv'", TextView.class);
    target.pfAddressTv = Utils.findRequiredViewAsType(source, R.id.pf_address_tv, "field 'pfAddressTv'", TextView.class);
    target.pfPaynowTv = Utils.findRequiredViewAsType(source, R.id.pf_paynow_tv, "field 'pfPaynowTv'", TextView.class);
    target.item1PayfeesLlt = Utils.findRequiredViewAsType(source, R.id.item1_payfees_llt, "field 'item1PayfeesLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first means a repeated call hits the null
    // check and throws instead of clearing twice.
    PropertypaylistAdapter.PropayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.pfTitleTv = null;
    target.pfAddressTv = null;
    target.pfPaynowTv = null;
    target.item1PayfeesLlt = null;
  }
}
