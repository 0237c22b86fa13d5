/*
 * Wires the eight views of one goods row into a Goods_CateGroupAdapter.ChildHolder and clears them
 * again. This constructor runs from ButterKnife.bind inside ChildHolder's constructor. That
 * happens before ChildHolder reads tvSingleNum's starting text and visibility, so the field is
 * already set when it is read.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class Goods_CateGroupAdapter$ChildHolder_ViewBinding implements Unbinder {
  private Goods_CateGroupAdapter.ChildHolder target;

  /**
   * The ids come from the goods row layout. A missing id or a view of the wrong class raises an
   * exception that names the field, so the layout and the holder must change together.
   */
  public Goods_CateGroupAdapter$ChildHolder_ViewBinding(Goods_CateGroupAdapter.ChildHolder target,
      View source) {
    this.target = target;

    target.igGoodImgIv = Utils.findRequiredViewAsType(source, R.id.ig_img_iv, "field 'igGoodImgIv'", ImageView.class);
    target.igNameTv = Utils.findRequiredViewAsType(source, R.id.ig_name_tv, "field 'igNameTv'", TextView.class);
    target.igPriceTv = Utils.findRequiredViewAsType(source, R.id.ig_price_tv, "field 'igPriceTv'", TextView.class);
    target.igBuynumTv = Utils.findRequiredViewAsType(source, R.id.ig_buynum_tv, "field 'igBuynumTv'", TextView.class);
    target.igContentTv = Utils.findRequiredViewAsType(source, R.id.ig_content_tv, "field 'igContentTv'", TextView.class);
    target.itemGoodsBig = Utils.findRequiredViewAsType(source, R.id.item_goods_big, "field 'itemGoodsBig'", ConstraintLayout.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.tvSingleNum = Utils.findRequiredViewAsType(source, R.id.tv_single_order_num, "field 'tvSingleNum'", TextView.class);
  }

  @Override
  public void unbind() {
    Goods_CateGroupAdapter.ChildHolder target = this.target;
    // Nulling target before the fields makes any second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igGoodImgIv = null;
    target.igNameTv = null;
    target.igPriceTv = null;
    target.igBuynumTv = null;
    target.igContentTv = null;
    target.itemGoodsBig = null;
    target.ivAddCart = null;
    target.tvSingleNum = null;
  }
}
