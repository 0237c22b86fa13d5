/*
 * Binds the six views of one service-list row into an AllServer_ListAdapter.CateHolder and later
 * clears them, following ButterKnife's Unbinder contract. Each view is found by id under the row's
 * root view and written into the holder's fields. unbind() nulls them and refuses to run twice.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class AllServer_ListAdapter$CateHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind() to mark the bindings as cleared.
   */
  private AllServer_ListAdapter.CateHolder target;

  public AllServer_ListAdapter$CateHolder_ViewBinding(AllServer_ListAdapter.CateHolder target,
      View source) {
    this.target = target;

    // Field names differ from the ids they are bound from; for example, igImgIv comes from
    // ial_img_server. The quoted name is used only in the error thrown when an id is missing or a
    // view has the wrong type.
    target.igImgIv = Utils.findRequiredViewAsType(source, R.id.ial_img_server, "field 'igImgIv'", ImageView.class);
    target.igNameTv = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'igNameTv'", TextView.class);
    target.igPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_server_price, "field 'igPriceTv'", TextView.class);
    target.igBuynumTv = Utils.findRequiredViewAsType(source, R.id.ial_num_tv, "field 'igBuynumTv'", TextView.class);
    target.igServerContent = Utils.findRequiredViewAsType(source, R.id.tv_server_content, "field 'igServerContent'", TextView.class);
    // The whole row's layout, later used as the tap target.
    target.itemGoodsBig = Utils.findRequiredViewAsType(source, R.id.item_server_list, "field 'itemGoodsBig'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AllServer_ListAdapter.CateHolder target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igImgIv = null;
    target.igNameTv = null;
    target.igPriceTv = null;
    target.igBuynumTv = null;
    target.igServerContent = null;
    target.itemGoodsBig = null;
  }
}
