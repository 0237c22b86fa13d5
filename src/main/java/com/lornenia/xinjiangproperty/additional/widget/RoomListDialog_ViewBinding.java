/*
 * Binds and clears RoomListDialog's close icon and list fields. The constructors find each
 * required view by id and cast it to its type, and unbind nulls both fields along with its own
 * target reference.
 */
package com.lornenia.xinjiangproperty.additional.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class RoomListDialog_ViewBinding implements Unbinder {
  private RoomListDialog target;

  @UiThread
  public RoomListDialog_ViewBinding(RoomListDialog target) {
    // Without an explicit source, lookups use the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomListDialog_ViewBinding(RoomListDialog target, View source) {
    this.target = target;

    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomListDialog target = this.target;
    // Because target is cleared below, unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgClose = null;
    target.mRvList = null;
  }
}
