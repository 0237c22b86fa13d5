/*
 * Looks up the views of one community list item by resource id and stores each into the matching
 * field of a CommunityAdapter.ComHolder, then clears those fields again on unbind. The constructor
 * has to run with the item's root view before any holder field is read. unbind can succeed only
 * once, because it empties the stored target and a second call then throws.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityAdapter$ComHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. A null value here is what marks the binding as already
   * cleared.
   */
  private CommunityAdapter.ComHolder target;

  /**
   * Utils.findRequiredViewAsType throws, naming the quoted field, when source has no view with
   * that id or the view is of another class. A layout that drops or retypes one of these ids
   * therefore fails here, as the holder is created, not later in binding code.
   */
  @UiThread
  public CommunityAdapter$ComHolder_ViewBinding(CommunityAdapter.ComHolder target, View source) {
    this.target = target;

    target.iclAdnameTv = Utils.findRequiredViewAsType(source, R.id.icl_adname_tv, "field 'iclAdnameTv'", TextView.class);
    target.iclPhotoCiv = Utils.findRequiredViewAsType(source, R.id.icl_photo_civ, "field 'iclPhotoCiv'", CircleImageView.class);
    target.iclNameTv = Utils.findRequiredViewAsType(source, R.id.icl_name_tv, "field 'iclNameTv'", TextView.class);
    target.iclPartTv = Utils.findRequiredViewAsType(source, R.id.icl_part_tv, "field 'iclPartTv'", TextView.class);
    target.iclContentTv = Utils.findRequiredViewAsType(source, R.id.icl_content_tv, "field 'iclContentTv'", TextView.class);
    target.iclImg0Iv = Utils.findRequiredViewAsType(source, R.id.icl_img0_iv, "field 'iclImg0Iv'", ImageView.class);
    target.iclImg1Iv = Utils.findRequiredViewAsType(source, R.id.icl_img1_iv, "field 'iclImg1Iv'", ImageView.class);
    target.iclImg2Iv = Utils.findRequiredViewAsType(source, R.id.icl_img2_iv, "field 'iclImg2Iv'", ImageView.class);
    target.iclImgLlt = Utils.findRequiredViewAsType(source, R.id.icl_img_llt, "field 'iclImgLlt'", LinearLayout.class);
    target.iclTflow = Utils.findRequiredViewAsType(source, R.id.icl_tflow, "field 'iclTflow'", TagFlowLayout.class);
    target.iclTimeTv = Utils.findRequiredViewAsType(source, R.id.icl_time_tv, "field 'iclTimeTv'", TextView.class);
    target.iclHeartTv = Utils.findRequiredViewAsType(source, R.id.icl_heart_tv, "field 'iclHeartTv'", TextView.class);
    target.iclMessTv = Utils.findRequiredViewAsType(source, R.id.icl_mess_tv, "field 'iclMessTv'", TextView.class);
    // Fetched as a plain View with no cast, so a view of any class under this id is accepted.
    target.iclLine = Utils.findRequiredView(source, R.id.icl_line, "field 'iclLine'");
    target.iclComment0Tv = Utils.findRequiredViewAsType(source, R.id.icl_comment0_tv, "field 'iclComment0Tv'", TextView.class);
    target.iclComment1Tv = Utils.findRequiredViewAsType(source, R.id.icl_comment1_tv, "field 'iclComment1Tv'", TextView.class);
    target.iclComimgCiv = Utils.findRequiredViewAsType(source, R.id.icl_comimg_civ, "field 'iclComimgCiv'", CircleImageView.class);
    target.iclTocomTv = Utils.findRequiredViewAsType(source, R.id.icl_tocom_tv, "field 'iclTocomTv'", TextView.class);
    target.iclAdsignTv = Utils.findRequiredViewAsType(source, R.id.icl_adsign_tv, "field 'iclAdsignTv'", TextView.class);
    target.itemComtyCl = Utils.findRequiredViewAsType(source, R.id.item_comty_cl, "field 'itemComtyCl'", ConstraintLayout.class);
    target.iclBtmCl = Utils.findRequiredViewAsType(source, R.id.icl_btm_cl, "field 'iclBtmCl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fields are cleared, so a repeated unbind hits the
    // IllegalStateException instead of running again.
    CommunityAdapter.ComHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referring to the item's views.
    target.iclAdnameTv = null;
    target.iclPhotoCiv = null;
    target.iclNameTv = null;
    target.iclPartTv = null;
    target.iclContentTv = null;
    target.iclImg0Iv = null;
    target.iclImg1Iv = null;
    target.iclImg2Iv = null;
    target.iclImgLlt = null;
    target.iclTflow = null;
    target.iclTimeTv = null;
    target.iclHeartTv = null;
    target.iclMessTv = null;
    target.iclLine = null;
    target.iclComment0Tv = null;
    target.iclComment1Tv = null;
    target.iclComimgCiv = null;
    target.iclTocomTv = null;
    target.iclAdsignTv = null;
    target.itemComtyCl = null;
    target.iclBtmCl = null;
  }
}
