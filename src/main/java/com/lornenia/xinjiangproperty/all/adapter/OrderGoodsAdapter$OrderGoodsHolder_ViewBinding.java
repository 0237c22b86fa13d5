/*
 * Wires the five views of one order-goods row (picture, name, price, count and the row container)
 * into its holder and detaches them later. A lookup fails with an exception naming the field when
 * a view is missing or of the wrong type.
 */
package com.lornenia.xinjiangproperty.all.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class OrderGoodsAdapter$OrderGoodsHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.OrderGoodsHolder target;

  public OrderGoodsAdapter$OrderGoodsHolder_ViewBinding(
      OrderGoodsAdapter.OrderGoodsHolder target, View source) {
    this.target = target;

    target.iglImgIv = Utils.findRequiredViewAsType(source, R.id.igl_img_iv, "field 'iglImgIv'", ImageView.class);
    target.iglNameTv = Utils.findRequiredViewAsType(source, R.id.igl_name_tv, "field 'iglNameTv'", TextView.class);
    target.iglPriceTv = Utils.findRequiredViewAsType(source, R.id.igl_price_tv, "field 'iglPriceTv'", TextView.class);
    target.iglNumTv = Utils.findRequiredViewAsType(source, R.id.igl_num_tv, "field 'iglNumTv'", TextView.class);
    target.itemGoodsOrder = Utils.findRequiredViewAsType(source, R.id.item_goods_order, "field 'itemGoodsOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderGoodsAdapter.OrderGoodsHolder target = this.target;
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.iglImgIv = null;
    target.iglNameTv = null;
    target.iglPriceTv = null;
    target.iglNumTv = null;
    target.itemGoodsOrder = null;
  }
}
