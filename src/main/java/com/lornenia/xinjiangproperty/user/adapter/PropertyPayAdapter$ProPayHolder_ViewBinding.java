/*
 * Connects the time, price and container views of a property-pay option row to
 * PropertyPayAdapter.ProPayHolder, and releases them in unbind. Each lookup throws when an id is
 * missing or has the wrong view type. unbind throws if the binding was already cleared.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class PropertyPayAdapter$ProPayHolder_ViewBinding implements Unbinder {
  private PropertyPayAdapter.ProPayHolder target;

  public PropertyPayAdapter$ProPayHolder_ViewBinding(PropertyPayAdapter.ProPayHolder target, View source) {
    this.target = target;

    target.iptTimeTv = Utils.findRequiredViewAsType(source, R.id.ipt_time_tv, "field 'iptTimeTv'", TextView.class);
    target.iptPriceTv = Utils.findRequiredViewAsType(source, R.id.ipt_price_tv, "field 'iptPriceTv'", TextView.class);
    target.itemPropertyPay = Utils.findRequiredViewAsType(source, R.id.item_property_pay, "field 'itemPropertyPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PropertyPayAdapter.ProPayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row's views.
    target.iptTimeTv = null;
    target.iptPriceTv = null;
    target.itemPropertyPay = null;
  }
}
