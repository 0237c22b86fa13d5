/*
 * Binds the five view fields of MoneyInDetailAdapter's row holder to views found by id inside one
 * inflated row, and clears them on unbind. It uses the same ids and view types as the money-detail
 * row, because both adapters inflate that layout. unbind nulls its target before clearing the
 * fields, so it may run only once and a second call throws IllegalStateException.
 */
package com.lornenia.xinjiangproperty.business.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class MoneyInDetailAdapter$MoneyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private MoneyInDetailAdapter.MoneyDetailHolder target;

  public MoneyInDetailAdapter$MoneyDetailHolder_ViewBinding(
      MoneyInDetailAdapter.MoneyDetailHolder target, View source) {
    this.target = target;

    // ButterKnife throws with this quoted field name if the row lacks the id or the view has
    // another type, so the shared layout must keep these ids and view types.
    target.imdTitleTv = Utils.findRequiredViewAsType(source, R.id.imd_title_tv, "field 'imdTitleTv'", TextView.class);
    target.imdSignTv = Utils.findRequiredViewAsType(source, R.id.imd_sign_tv, "field 'imdSignTv'", TextView.class);
    target.imdPriceTv = Utils.findRequiredViewAsType(source, R.id.imd_price_tv, "field 'imdPriceTv'", TextView.class);
    target.imdTimeTv = Utils.findRequiredViewAsType(source, R.id.imd_time_tv, "field 'imdTimeTv'", TextView.class);
    target.itemMoneydetailLlt = Utils.findRequiredViewAsType(source, R.id.item_moneydetail_llt, "field 'itemMoneydetailLlt'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MoneyInDetailAdapter.MoneyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imdTitleTv = null;
    target.imdSignTv = null;
    target.imdPriceTv = null;
    target.imdTimeTv = null;
    target.itemMoneydetailLlt = null;
  }
}
