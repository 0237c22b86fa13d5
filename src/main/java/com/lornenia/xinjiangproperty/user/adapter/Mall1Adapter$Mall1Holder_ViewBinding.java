/*
 * Wires the five views of a Mall1Holder goods card (image, name, price, buyer count and the
 * clickable card root) to its fields by id lookup in the card's root view, and clears them on
 * unbind. The constructor sets the fields. A binding can be unbound once, since unbind nulls
 * target first and a second call throws.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class Mall1Adapter$Mall1Holder_ViewBinding implements Unbinder {
  private Mall1Adapter.Mall1Holder target;

  @UiThread
  public Mall1Adapter$Mall1Holder_ViewBinding(Mall1Adapter.Mall1Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the message names
    // the field.
    target.igImgIv = Utils.findRequiredViewAsType(source, R.id.ig_img_iv, "field 'igImgIv'", ImageView.class);
    target.igNameTv = Utils.findRequiredViewAsType(source, R.id.ig_name_tv, "field 'igNameTv'", TextView.class);
    target.igPriceTv = Utils.findRequiredViewAsType(source, R.id.ig_price_tv, "field 'igPriceTv'", TextView.class);
    target.igBuynumTv = Utils.findRequiredViewAsType(source, R.id.ig_buynum_tv, "field 'igBuynumTv'", TextView.class);
    target.itemGoodsSma = Utils.findRequiredViewAsType(source, R.id.item_goods_sma, "field 'itemGoodsSma'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Mall1Adapter.Mall1Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are cleared after target is nulled, so the holder no longer points at its card
    // views once it is unbound.
    target.igImgIv = null;
    target.igNameTv = null;
    target.igPriceTv = null;
    target.igBuynumTv = null;
    target.itemGoodsSma = null;
  }
}
