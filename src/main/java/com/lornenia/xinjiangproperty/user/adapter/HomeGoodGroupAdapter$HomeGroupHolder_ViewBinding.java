/*
 * Connects the twelve views of one countdown goods row to the fields of a HomeGroupHolder, and
 * disconnects them later. The constructor finds each view by id under the row's root view and
 * casts it to the field's declared type. unbind sets the same fields back to null. It can run only
 * once for each binding; a second call throws IllegalStateException.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class HomeGoodGroupAdapter$HomeGroupHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeGoodGroupAdapter.HomeGroupHolder target;

  /**
   * Every lookup below must succeed for the binding to be built. The source view must therefore
   * contain all twelve ids.
   */
  public HomeGoodGroupAdapter$HomeGroupHolder_ViewBinding(HomeGoodGroupAdapter.HomeGroupHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type. The quoted text names the field in that error message.
    target.iugImgIv = Utils.findRequiredViewAsType(source, R.id.iug_img_iv, "field 'iugImgIv'", ImageView.class);
    target.iugNameTv = Utils.findRequiredViewAsType(source, R.id.iug_name_tv, "field 'iugNameTv'", TextView.class);
    target.iugTv0 = Utils.findRequiredViewAsType(source, R.id.iug_tv0, "field 'iugTv0'", TextView.class);
    target.iugHourTv = Utils.findRequiredViewAsType(source, R.id.iug_hour_tv, "field 'iugHourTv'", TextView.class);
    target.iugMinTv = Utils.findRequiredViewAsType(source, R.id.iug_min_tv, "field 'iugMinTv'", TextView.class);
    target.iugSsTv = Utils.findRequiredViewAsType(source, R.id.iug_ss_tv, "field 'iugSsTv'", TextView.class);
    target.iugNumbeTv = Utils.findRequiredViewAsType(source, R.id.iug_numbe_tv, "field 'iugNumbeTv'", TextView.class);
    target.iugNumallTv = Utils.findRequiredViewAsType(source, R.id.iug_numall_tv, "field 'iugNumallTv'", TextView.class);
    target.iugPriceTv = Utils.findRequiredViewAsType(source, R.id.iug_price_tv, "field 'iugPriceTv'", TextView.class);
    target.iugJoinTv = Utils.findRequiredViewAsType(source, R.id.iug_join_tv, "field 'iugJoinTv'", TextView.class);
    target.iugTimecountTv = Utils.findRequiredViewAsType(source, R.id.iug_timecount_tv, "field 'iugTimecountTv'", TextView.class);
    target.itemGoodsGroup = Utils.findRequiredViewAsType(source, R.id.item_userhome_goods_group, "field 'itemGoodsGroup'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeGoodGroupAdapter.HomeGroupHolder target = this.target;
    // Reading target into a local and then clearing the field makes any later call hit this check
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the row's views be garbage collected while the holder object
    // still lives.
    target.iugImgIv = null;
    target.iugNameTv = null;
    target.iugTv0 = null;
    target.iugHourTv = null;
    target.iugMinTv = null;
    target.iugSsTv = null;
    target.iugNumbeTv = null;
    target.iugNumallTv = null;
    target.iugPriceTv = null;
    target.iugJoinTv = null;
    target.iugTimecountTv = null;
    target.itemGoodsGroup = null;
  }
}
