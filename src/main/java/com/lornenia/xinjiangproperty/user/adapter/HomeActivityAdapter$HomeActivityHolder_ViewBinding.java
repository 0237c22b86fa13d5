/*
 * Fills the four view fields of a HomeActivityAdapter.HomeActivityHolder from its item layout and
 * clears them again on unbind, which throws if called a second time.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class HomeActivityAdapter$HomeActivityHolder_ViewBinding implements Unbinder {
  private HomeActivityAdapter.HomeActivityHolder target;

  public HomeActivityAdapter$HomeActivityHolder_ViewBinding(HomeActivityAdapter.HomeActivityHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is of another type.
    target.iuaImgIv = Utils.findRequiredViewAsType(source, R.id.iua_img_iv, "field 'iuaImgIv'", ImageView.class);
    target.iuaSignTv = Utils.findRequiredViewAsType(source, R.id.iua_sign_tv, "field 'iuaSignTv'", TextView.class);
    target.iuaContentTv = Utils.findRequiredViewAsType(source, R.id.iua_content_tv, "field 'iuaContentTv'", TextView.class);
    target.itemUserhomeActivity = Utils.findRequiredViewAsType(source, R.id.item_userhome_activity, "field 'itemUserhomeActivity'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeActivityAdapter.HomeActivityHolder target = this.target;
    // Because target is nulled first, any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iuaImgIv = null;
    target.iuaSignTv = null;
    target.iuaContentTv = null;
    target.itemUserhomeActivity = null;
  }
}
