/*
 * Binds the four view fields of a CateHolder to views found by id inside one inflated row, and
 * clears them again on unbind. The constructor runs every lookup against the same source view.
 * unbind works only once: it nulls its own target before clearing the fields, so a second call
 * finds no target and throws IllegalStateException.
 */
package com.lornenia.xinjiangproperty.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class CateEditAdapter$CateHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is what marks the bindings as already
   * cleared.
   */
  private CateEditAdapter.CateHolder target;

  public CateEditAdapter$CateHolder_ViewBinding(CateEditAdapter.CateHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the exception ButterKnife throws when the id is missing from
    // the row or names a view of another type, so the row layout and these fields must change
    // together.
    target.igcNameTv = Utils.findRequiredViewAsType(source, R.id.igc_name_tv, "field 'igcNameTv'", TextView.class);
    target.igcEditIv = Utils.findRequiredViewAsType(source, R.id.igc_edit_iv, "field 'igcEditIv'", ImageView.class);
    target.igcDeleteIv = Utils.findRequiredViewAsType(source, R.id.igc_delete_iv, "field 'igcDeleteIv'", ImageView.class);
    target.itemGoodscateLlt = Utils.findRequiredViewAsType(source, R.id.item_goodscate_llt, "field 'itemGoodscateLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CateEditAdapter.CateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igcNameTv = null;
    target.igcEditIv = null;
    target.igcDeleteIv = null;
    target.itemGoodscateLlt = null;
  }
}
