/*
 * Wires an AroundAdapter.AroundHolder to the six views of one inflated row and later detaches
 * them. The constructor finds each view by id inside the given source view, checks its class and
 * stores it on the holder. ButterKnife.bind in the holder reaches this class through its name, and
 * unbind is the matching teardown, which may run only once.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class AroundAdapter$AroundHolder_ViewBinding implements Unbinder {
  private AroundAdapter.AroundHolder target;

  public AroundAdapter$AroundHolder_ViewBinding(AroundAdapter.AroundHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, so the
    // row layout must contain all six ids.
    target.ialImgIv = Utils.findRequiredViewAsType(source, R.id.ial_img_iv, "field 'ialImgIv'", ImageView.class);
    target.ialNameTv = Utils.findRequiredViewAsType(source, R.id.ial_name_tv, "field 'ialNameTv'", TextView.class);
    target.ialAddressTv = Utils.findRequiredViewAsType(source, R.id.ial_address_tv, "field 'ialAddressTv'", TextView.class);
    target.ialNumTv = Utils.findRequiredViewAsType(source, R.id.ial_num_tv, "field 'ialNumTv'", TextView.class);
    target.itemAroundList = Utils.findRequiredViewAsType(source, R.id.item_around_list, "field 'itemAroundList'", LinearLayout.class);
    target.ialPhoneTv = Utils.findRequiredViewAsType(source, R.id.ial_phone_tv, "field 'ialPhoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AroundAdapter.AroundHolder target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ialImgIv = null;
    target.ialNameTv = null;
    target.ialAddressTv = null;
    target.ialNumTv = null;
    target.itemAroundList = null;
    target.ialPhoneTv = null;
  }
}
