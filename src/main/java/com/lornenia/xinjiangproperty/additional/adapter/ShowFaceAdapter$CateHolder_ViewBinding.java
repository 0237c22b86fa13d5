/*
 * Looks up the single image view of a face-row holder in the constructor and nulls it in unbind.
 * The constructor must run first, and unbind may be called only once.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class ShowFaceAdapter$CateHolder_ViewBinding implements Unbinder {
  private ShowFaceAdapter.CateHolder target;

  public ShowFaceAdapter$CateHolder_ViewBinding(ShowFaceAdapter.CateHolder target, View source) {
    this.target = target;

    // Fails with the field name in the message if item_show is missing or is not an ImageView.
    target.mItemShow = Utils.findRequiredViewAsType(source, R.id.item_show, "field 'mItemShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowFaceAdapter.CateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws.
    this.target = null;

    target.mItemShow = null;
  }
}
