/*
 * Connects the image view and the clickable layout of one service row to a HomeServerHolder, and
 * nulls them in unbind. A second unbind throws IllegalStateException.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class HomeServerAdapter$HomeServerHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private HomeServerAdapter.HomeServerHolder target;

  public HomeServerAdapter$HomeServerHolder_ViewBinding(HomeServerAdapter.HomeServerHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view has another type.
    target.iuaImgIv = Utils.findRequiredViewAsType(source, R.id.iua_imgserver_iv, "field 'iuaImgIv'", ImageView.class);
    target.itemUserhomeActivity = Utils.findRequiredViewAsType(source, R.id.item_userhome_activity, "field 'itemUserhomeActivity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeServerAdapter.HomeServerHolder target = this.target;
    // Checking and clearing target first makes any further unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iuaImgIv = null;
    target.itemUserhomeActivity = null;
  }
}
