/*
 * Finds the image, time, point and container views of an inspection row by id and assigns them to
 * the matching InspectionDetailHolder fields; unbind drops all four references.
 * Utils.findRequiredViewAsType fails if a view is absent or of the wrong type, and its message
 * quotes the field name.
 */
package com.lornenia.xinjiangproperty.securitystaff.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class InspectionAdapter$InspectionDetailHolder_ViewBinding implements Unbinder {
  private InspectionAdapter.InspectionDetailHolder target;

  public InspectionAdapter$InspectionDetailHolder_ViewBinding(InspectionAdapter.InspectionDetailHolder target,
      View source) {
    this.target = target;

    target.sddImgIv = Utils.findRequiredViewAsType(source, R.id.sdd_img_iv, "field 'sddImgIv'", ImageView.class);
    target.sddTimeTv = Utils.findRequiredViewAsType(source, R.id.sdd_time_tv, "field 'sddTimeTv'", TextView.class);
    target.sddPointTv = Utils.findRequiredViewAsType(source, R.id.sdd_point_tv, "field 'sddPointTv'", TextView.class);
    target.itemChecksDetail = Utils.findRequiredViewAsType(source, R.id.item_checks_detail, "field 'itemChecksDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InspectionAdapter.InspectionDetailHolder target = this.target;
    // Unbinding twice is an error: the first call sets target to null, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sddImgIv = null;
    target.sddTimeTv = null;
    target.sddPointTv = null;
    target.itemChecksDetail = null;
  }
}
