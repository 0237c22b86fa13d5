/*
 * Connects the avatar, name, phone and role views and the card of one staff row to a
 * HomeStarHolder. unbind nulls the same five fields. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeStarAdapter$HomeStarHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private HomeStarAdapter.HomeStarHolder target;

  public HomeStarAdapter$HomeStarHolder_ViewBinding(HomeStarAdapter.HomeStarHolder target,
      View source) {
    this.target = target;

    // The avatar must be a CircleImageView. Each lookup throws, naming the quoted field, if the id
    // is missing or the type differs.
    target.iusImgCiv = Utils.findRequiredViewAsType(source, R.id.ius_img_civ, "field 'iusImgCiv'", CircleImageView.class);
    target.iusNameTv = Utils.findRequiredViewAsType(source, R.id.ius_name_tv, "field 'iusNameTv'", TextView.class);
    target.iusPhoneTv = Utils.findRequiredViewAsType(source, R.id.ius_phone_tv, "field 'iusPhoneTv'", TextView.class);
    target.iusSignTv = Utils.findRequiredViewAsType(source, R.id.ius_sign_tv, "field 'iusSignTv'", TextView.class);
    target.itemUserhomeStar = Utils.findRequiredViewAsType(source, R.id.item_userhome_star, "field 'itemUserhomeStar'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeStarAdapter.HomeStarHolder target = this.target;
    // The check comes before clearing, so only the first unbind nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iusImgCiv = null;
    target.iusNameTv = null;
    target.iusPhoneTv = null;
    target.iusSignTv = null;
    target.itemUserhomeStar = null;
  }
}
