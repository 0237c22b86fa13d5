/*
 * Connects a GroupAdapter.GroupHolder to the views inside its item layout and later releases them.
 * The constructor looks up each child view of source by its id, checks its type and stores it in
 * the matching holder field. unbind clears the same fields and the saved holder so the holder no
 * longer references the views. unbind may run only once per binding.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class GroupAdapter$GroupHolder_ViewBinding implements Unbinder {
  private GroupAdapter.GroupHolder target;

  public GroupAdapter$GroupHolder_ViewBinding(GroupAdapter.GroupHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain every id listed here.
    target.igpImgIv = Utils.findRequiredViewAsType(source, R.id.igp_img_iv, "field 'igpImgIv'", ImageView.class);
    target.igpNameTv = Utils.findRequiredViewAsType(source, R.id.igp_name_tv, "field 'igpNameTv'", TextView.class);
    target.gipTv0 = Utils.findRequiredViewAsType(source, R.id.gip_tv0, "field 'gipTv0'", TextView.class);
    target.igpHourTv = Utils.findRequiredViewAsType(source, R.id.igp_hour_tv, "field 'igpHourTv'", TextView.class);
    target.igpMinTv = Utils.findRequiredViewAsType(source, R.id.igp_min_tv, "field 'igpMinTv'", TextView.class);
    target.igpSsTv = Utils.findRequiredViewAsType(source, R.id.igp_ss_tv, "field 'igpSsTv'", TextView.class);
    target.igpNumbeTv = Utils.findRequiredViewAsType(source, R.id.igp_numbe_tv, "field 'igpNumbeTv'", TextView.class);
    target.igpNumallTv = Utils.findRequiredViewAsType(source, R.id.igp_numall_tv, "field 'igpNumallTv'", TextView.class);
    target.igpPriceTv = Utils.findRequiredViewAsType(source, R.id.igp_price_tv, "field 'igpPriceTv'", TextView.class);
    target.igpJoinTv = Utils.findRequiredViewAsType(source, R.id.igp_join_tv, "field 'igpJoinTv'", TextView.class);
    target.igpTimecountTv = Utils.findRequiredViewAsType(source, R.id.igp_timecount_tv, "field 'igpTimecountTv'", TextView.class);
    target.itemGoodsGroup = Utils.findRequiredViewAsType(source, R.id.item_goods_group, "field 'itemGoodsGroup'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GroupAdapter.GroupHolder target = this.target;
    // A second unbind finds target already null and throws; the reference is cleared before the
    // fields so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igpImgIv = null;
    target.igpNameTv = null;
    target.gipTv0 = null;
    target.igpHourTv = null;
    target.igpMinTv = null;
    target.igpSsTv = null;
    target.igpNumbeTv = null;
    target.igpNumallTv = null;
    target.igpPriceTv = null;
    target.igpJoinTv = null;
    target.igpTimecountTv = null;
    target.itemGoodsGroup = null;
  }
}
