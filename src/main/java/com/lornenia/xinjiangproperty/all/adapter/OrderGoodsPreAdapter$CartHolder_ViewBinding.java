/*
 * Wires the views of one pre-order group row into its holder: the check box, the name, the nested
 * goods list and the freight text and container. Each lookup fails with an exception naming the
 * field when the view is missing or of another type, and unbind nulls them all.
 */
package com.lornenia.xinjiangproperty.all.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class OrderGoodsPreAdapter$CartHolder_ViewBinding implements Unbinder {
  private OrderGoodsPreAdapter.CartHolder target;

  public OrderGoodsPreAdapter$CartHolder_ViewBinding(OrderGoodsPreAdapter.CartHolder target,
      View source) {
    this.target = target;

    // Ids differ from field names here; for example, cartcheck comes from
    // cb_shopping_item_check_item.
    target.cartcheck = Utils.findRequiredViewAsType(source, R.id.cb_shopping_item_check_item, "field 'cartcheck'", CheckBox.class);
    target.cartname = Utils.findRequiredViewAsType(source, R.id.tv_shopping_item_name_item, "field 'cartname'", TextView.class);
    target.cartRV = Utils.findRequiredViewAsType(source, R.id.recycler_shopping_item_view, "field 'cartRV'", RecyclerView.class);
    target.iglFreightTv = Utils.findRequiredViewAsType(source, R.id.igl_freight_tv, "field 'iglFreightTv'", TextView.class);
    target.iglFreightLlt = Utils.findRequiredViewAsType(source, R.id.igl_freight_llt, "field 'iglFreightLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderGoodsPreAdapter.CartHolder target = this.target;
    // Only the first unbind succeeds; target is cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartcheck = null;
    target.cartname = null;
    target.cartRV = null;
    target.iglFreightTv = null;
    target.iglFreightLlt = null;
  }
}
