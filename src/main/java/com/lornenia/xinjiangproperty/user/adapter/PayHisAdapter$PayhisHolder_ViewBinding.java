/*
 * Binds the four views of a pay-history row to the fields of PayHisAdapter.PayhisHolder and clears
 * them again on request. The constructor looks each view up by id in the row's view and assigns it
 * to the holder. unbind drops the holder reference and nulls those fields, and may run only once
 * per binding.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class PayHisAdapter$PayhisHolder_ViewBinding implements Unbinder {
  private PayHisAdapter.PayhisHolder target;

  /**
   * Each lookup throws if source has no view with that id or the view has another type, so the row
   * layout must contain all four ids.
   */
  public PayHisAdapter$PayhisHolder_ViewBinding(PayHisAdapter.PayhisHolder target, View source) {
    this.target = target;

    target.iphTitleTv = Utils.findRequiredViewAsType(source, R.id.iph_title_tv, "field 'iphTitleTv'", TextView.class);
    target.iphTimeTv = Utils.findRequiredViewAsType(source, R.id.iph_time_tv, "field 'iphTimeTv'", TextView.class);
    target.iphPriceTv = Utils.findRequiredViewAsType(source, R.id.iph_price_tv, "field 'iphPriceTv'", TextView.class);
    target.itemPayhistoryLlt = Utils.findRequiredViewAsType(source, R.id.item_payhistory_llt, "field 'itemPayhistoryLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayHisAdapter.PayhisHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iphTitleTv = null;
    target.iphTimeTv = null;
    target.iphPriceTv = null;
    target.itemPayhistoryLlt = null;
  }
}
