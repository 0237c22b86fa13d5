/*
 * Binds the ten views of a rental listing row to RentAroundAdapter.RentaroundHolder and clears
 * them in unbind. These are the avatar, name, time, text, three thumbnails with their container,
 * price and outer layout. Every id must exist in the row with the declared type, or the
 * constructor throws. unbind may run only once: it drops the holder reference, then nulls each
 * bound field so the holder keeps no views alive.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RentAroundAdapter$RentaroundHolder_ViewBinding implements Unbinder {
  private RentAroundAdapter.RentaroundHolder target;

  public RentAroundAdapter$RentaroundHolder_ViewBinding(RentAroundAdapter.RentaroundHolder target, View source) {
    this.target = target;

    // The avatar is looked up as CircleImageView, so the layout must declare that view type at
    // this id.
    target.ralImgCiv = Utils.findRequiredViewAsType(source, R.id.ral_img_civ, "field 'ralImgCiv'", CircleImageView.class);
    target.ralNameTv = Utils.findRequiredViewAsType(source, R.id.ral_name_tv, "field 'ralNameTv'", TextView.class);
    target.ralTimeTv = Utils.findRequiredViewAsType(source, R.id.ral_time_tv, "field 'ralTimeTv'", TextView.class);
    target.ralContentTv = Utils.findRequiredViewAsType(source, R.id.ral_content_tv, "field 'ralContentTv'", TextView.class);
    target.ralImg0Iv = Utils.findRequiredViewAsType(source, R.id.ral_img0_iv, "field 'ralImg0Iv'", ImageView.class);
    target.ralImg1Iv = Utils.findRequiredViewAsType(source, R.id.ral_img1_iv, "field 'ralImg1Iv'", ImageView.class);
    target.ralImg2Iv = Utils.findRequiredViewAsType(source, R.id.ral_img2_iv, "field 'ralImg2Iv'", ImageView.class);
    // The container is bound separately from the three thumbnails so the adapter can hide the
    // whole strip at once.
    target.ralImgLlt = Utils.findRequiredViewAsType(source, R.id.ral_img_llt, "field 'ralImgLlt'", LinearLayout.class);
    target.ralPriceTv = Utils.findRequiredViewAsType(source, R.id.ral_price_tv, "field 'ralPriceTv'", TextView.class);
    target.itemRentarontLlt = Utils.findRequiredViewAsType(source, R.id.item_rentaront_llt, "field 'itemRentarontLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RentAroundAdapter.RentaroundHolder target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ralImgCiv = null;
    target.ralNameTv = null;
    target.ralTimeTv = null;
    target.ralContentTv = null;
    target.ralImg0Iv = null;
    target.ralImg1Iv = null;
    target.ralImg2Iv = null;
    target.ralImgLlt = null;
    target.ralPriceTv = null;
    target.itemRentarontLlt = null;
  }
}
