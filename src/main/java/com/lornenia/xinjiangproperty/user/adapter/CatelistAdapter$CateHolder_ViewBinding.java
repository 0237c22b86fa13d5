/*
 * Wires a CatelistAdapter.CateHolder to the eight views of a goods row and later detaches them.
 * The constructor resolves each id inside source, checks the view's class and assigns the view to
 * the matching holder field. The holder's ButterKnife.bind call reaches this class by its name,
 * and unbind reverses the binding once.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class CatelistAdapter$CateHolder_ViewBinding implements Unbinder {
  private CatelistAdapter.CateHolder target;

  public CatelistAdapter$CateHolder_ViewBinding(CatelistAdapter.CateHolder target, View source) {
    this.target = target;

    target.igImgIv = Utils.findRequiredViewAsType(source, R.id.ig_img_iv, "field 'igImgIv'", ImageView.class);
    target.igNameTv = Utils.findRequiredViewAsType(source, R.id.ig_name_tv, "field 'igNameTv'", TextView.class);
    target.igPriceTv = Utils.findRequiredViewAsType(source, R.id.ig_price_tv, "field 'igPriceTv'", TextView.class);
    target.igBuynumTv = Utils.findRequiredViewAsType(source, R.id.ig_buynum_tv, "field 'igBuynumTv'", TextView.class);
    target.igContentTv = Utils.findRequiredViewAsType(source, R.id.ig_content_tv, "field 'igContentTv'", TextView.class);
    // The row root is looked up as a ConstraintLayout, so the layout's item_goods_big element must
    // be of that type or binding throws.
    target.itemGoodsBig = Utils.findRequiredViewAsType(source, R.id.item_goods_big, "field 'itemGoodsBig'", ConstraintLayout.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    // The badge field's name differs from its id, tv_single_order_num; the error text names the
    // field, not the id.
    target.tvSingleNum = Utils.findRequiredViewAsType(source, R.id.tv_single_order_num, "field 'tvSingleNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CatelistAdapter.CateHolder target = this.target;
    // Target is cleared before the fields so a repeated unbind fails here instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igImgIv = null;
    target.igNameTv = null;
    target.igPriceTv = null;
    target.igBuynumTv = null;
    target.igContentTv = null;
    target.itemGoodsBig = null;
    target.ivAddCart = null;
    target.tvSingleNum = null;
  }
}
