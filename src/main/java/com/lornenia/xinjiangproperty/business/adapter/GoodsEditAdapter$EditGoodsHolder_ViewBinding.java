/*
 * Binds the seven view fields of an EditGoodsHolder to views found by id inside one inflated goods
 * row, and clears them all on unbind. Every lookup runs against the same source view and casts the
 * result to the field's type. unbind works only once: it nulls the stored target before clearing
 * the fields, so a second call throws IllegalStateException.
 */
package com.lornenia.xinjiangproperty.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class GoodsEditAdapter$EditGoodsHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private GoodsEditAdapter.EditGoodsHolder target;

  public GoodsEditAdapter$EditGoodsHolder_ViewBinding(GoodsEditAdapter.EditGoodsHolder target,
      View source) {
    this.target = target;

    // If the row layout lacks this id or holds a view of another type, ButterKnife throws with the
    // quoted field name in its message, so the layout ids and these lookups must change together.
    target.ageiImgIv = Utils.findRequiredViewAsType(source, R.id.agei_img_iv, "field 'ageiImgIv'", ImageView.class);
    target.ageiNameTv = Utils.findRequiredViewAsType(source, R.id.agei_name_tv, "field 'ageiNameTv'", TextView.class);
    target.ageiSignTv = Utils.findRequiredViewAsType(source, R.id.agei_sign_tv, "field 'ageiSignTv'", TextView.class);
    target.ageiPriceTv = Utils.findRequiredViewAsType(source, R.id.agei_price_tv, "field 'ageiPriceTv'", TextView.class);
    target.ageiManageTv = Utils.findRequiredViewAsType(source, R.id.agei_manage_tv, "field 'ageiManageTv'", TextView.class);
    target.ageiEditTv = Utils.findRequiredViewAsType(source, R.id.agei_edit_tv, "field 'ageiEditTv'", TextView.class);
    target.itemEditgoodsLlt = Utils.findRequiredViewAsType(source, R.id.item_editgoods_llt, "field 'itemEditgoodsLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsEditAdapter.EditGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ageiImgIv = null;
    target.ageiNameTv = null;
    target.ageiSignTv = null;
    target.ageiPriceTv = null;
    target.ageiManageTv = null;
    target.ageiEditTv = null;
    target.itemEditgoodsLlt = null;
  }
}
