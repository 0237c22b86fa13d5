/*
 * Binds the eight views of one order row into a GoodsOrderCreatAdapter.CartOrHolder by id and
 * clears them again in unbind.
 */
package com.lornenia.xinjiangproperty.all.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.jy_view.ImageViewPlus;
import com.lornenia.xinjiangproperty.jy_view.adderView;

public class GoodsOrderCreatAdapter$CartOrHolder_ViewBinding implements Unbinder {
  private GoodsOrderCreatAdapter.CartOrHolder target;

  /**
   * source is the row's root view. Each lookup throws if the id is missing or the view is not of
   * the requested class, so the row layout must contain all eight ids with matching types.
   */
  public GoodsOrderCreatAdapter$CartOrHolder_ViewBinding(GoodsOrderCreatAdapter.CartOrHolder target,
      View source) {
    this.target = target;

    target.ivShoppingItemImgItemItem = Utils.findRequiredViewAsType(source, R.id.iv_shopping_item_img_item_item, "field 'ivShoppingItemImgItemItem'", ImageViewPlus.class);
    target.tvShoppingItemTitleItemItem = Utils.findRequiredViewAsType(source, R.id.tv_shopping_item_title_item_item, "field 'tvShoppingItemTitleItemItem'", TextView.class);
    // ivShoppingItemAddItemItem is requested as a TextView, matching that field's declared type.
    target.ivShoppingItemAddItemItem = Utils.findRequiredViewAsType(source, R.id.iv_shopping_item_add_item_item, "field 'ivShoppingItemAddItemItem'", TextView.class);
    target.ivShoppingItemDeleteItemItem = Utils.findRequiredViewAsType(source, R.id.iv_shopping_item_delete_item_item, "field 'ivShoppingItemDeleteItemItem'", ImageView.class);
    target.tvShoppingItemPriceItemItem = Utils.findRequiredViewAsType(source, R.id.tv_shopping_item_price_item_item, "field 'tvShoppingItemPriceItemItem'", TextView.class);
    target.tvShoppingItemNumberItemItem = Utils.findRequiredViewAsType(source, R.id.tv_shopping_item_number_item_item, "field 'tvShoppingItemNumberItemItem'", TextView.class);
    target.tvShoppingItemCountItemItem = Utils.findRequiredViewAsType(source, R.id.tv_shopping_item_count_item_item, "field 'tvShoppingItemCountItemItem'", TextView.class);
    target.addrView = Utils.findRequiredViewAsType(source, R.id.addr_view, "field 'addrView'", adderView.class);
  }

  /**
   * Clears the holder's fields so it no longer references the row views. target is nulled on the
   * first call, so calling unbind twice throws IllegalStateException.
   */
  @Override
  public void unbind() {
    GoodsOrderCreatAdapter.CartOrHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShoppingItemImgItemItem = null;
    target.tvShoppingItemTitleItemItem = null;
    target.ivShoppingItemAddItemItem = null;
    target.ivShoppingItemDeleteItemItem = null;
    target.tvShoppingItemPriceItemItem = null;
    target.tvShoppingItemNumberItemItem = null;
    target.tvShoppingItemCountItemItem = null;
    target.addrView = null;
  }
}
