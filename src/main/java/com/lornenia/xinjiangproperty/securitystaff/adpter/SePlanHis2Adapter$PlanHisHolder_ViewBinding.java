/*
 * Fetches the name TextView and the row's LinearLayout from a plan-history item view into a
 * SePlanHis2Adapter.PlanHisHolder, and releases both on unbind so the holder no longer references
 * the views.
 */
package com.lornenia.xinjiangproperty.securitystaff.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class SePlanHis2Adapter$PlanHisHolder_ViewBinding implements Unbinder {
  private SePlanHis2Adapter.PlanHisHolder target;

  public SePlanHis2Adapter$PlanHisHolder_ViewBinding(SePlanHis2Adapter.PlanHisHolder target, View source) {
    this.target = target;

    target.iplNameTv = Utils.findRequiredViewAsType(source, R.id.ipl_name_tv, "field 'iplNameTv'", TextView.class);
    target.itemPlanhisLlt = Utils.findRequiredViewAsType(source, R.id.item_planhis_llt, "field 'itemPlanhisLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SePlanHis2Adapter.PlanHisHolder target = this.target;
    // Calling unbind after the bindings were cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iplNameTv = null;
    target.itemPlanhisLlt = null;
  }
}
