/*
 * Wires a staff row holder to its layout: the constructor assigns ten required views (a round
 * avatar image, eight text views and the clickable card) to the holder's fields, and unbind nulls
 * all ten and drops the holder reference.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarListAdapter$StarListHolder_ViewBinding implements Unbinder {
  private StarListAdapter.StarListHolder target;

  public StarListAdapter$StarListHolder_ViewBinding(StarListAdapter.StarListHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
    // type under it, fails at bind time with the quoted field name in the error.
    target.iwlImgCiv = Utils.findRequiredViewAsType(source, R.id.iwl_img_civ, "field 'iwlImgCiv'", CircleImageView.class);
    target.iwlNameTv = Utils.findRequiredViewAsType(source, R.id.iwl_name_tv, "field 'iwlNameTv'", TextView.class);
    target.iwlSignTv = Utils.findRequiredViewAsType(source, R.id.iwl_sign_tv, "field 'iwlSignTv'", TextView.class);
    target.iwlComment0Tv = Utils.findRequiredViewAsType(source, R.id.iwl_comment0_tv, "field 'iwlComment0Tv'", TextView.class);
    target.iwlComment1Tv = Utils.findRequiredViewAsType(source, R.id.iwl_comment1_tv, "field 'iwlComment1Tv'", TextView.class);
    target.iwlComment2Tv = Utils.findRequiredViewAsType(source, R.id.iwl_comment2_tv, "field 'iwlComment2Tv'", TextView.class);
    target.iwlToallTv = Utils.findRequiredViewAsType(source, R.id.iwl_toall_tv, "field 'iwlToallTv'", TextView.class);
    target.iwlPraiseTv = Utils.findRequiredViewAsType(source, R.id.iwl_praise_tv, "field 'iwlPraiseTv'", TextView.class);
    target.iwlCriticismTv = Utils.findRequiredViewAsType(source, R.id.iwl_criticism_tv, "field 'iwlCriticismTv'", TextView.class);
    // The card is the view that the adapter attaches its row click listener to.
    target.itemWorkLlt = Utils.findRequiredViewAsType(source, R.id.item_work_llt, "field 'itemWorkLlt'", CardView.class);
  }

  @Override
  public void unbind() {
    StarListAdapter.StarListHolder target = this.target;
    // Clearing the target before nulling the fields makes a repeated unbind throw here rather than
    // run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iwlImgCiv = null;
    target.iwlNameTv = null;
    target.iwlSignTv = null;
    target.iwlComment0Tv = null;
    target.iwlComment1Tv = null;
    target.iwlComment2Tv = null;
    target.iwlToallTv = null;
    target.iwlPraiseTv = null;
    target.iwlCriticismTv = null;
    target.itemWorkLlt = null;
  }
}
