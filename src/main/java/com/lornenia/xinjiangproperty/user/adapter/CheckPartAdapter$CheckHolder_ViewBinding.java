/*
 * Wires a CheckPartAdapter.CheckHolder to its label and check-mark views, finding each by id
 * inside source and failing if either is missing or of another class. unbind nulls both fields and
 * may run only once.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class CheckPartAdapter$CheckHolder_ViewBinding implements Unbinder {
  private CheckPartAdapter.CheckHolder target;

  public CheckPartAdapter$CheckHolder_ViewBinding(CheckPartAdapter.CheckHolder target, View source) {
    this.target = target;

    target.csignTv = Utils.findRequiredViewAsType(source, R.id.csign_tv, "field 'csignTv'", TextView.class);
    target.csignIv = Utils.findRequiredViewAsType(source, R.id.csign_iv, "field 'csignIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckPartAdapter.CheckHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csignTv = null;
    target.csignIv = null;
  }
}
