/*
 * Binds the five views of one repair-order row onto the holder's fields and clears them again in
 * unbind; ButterKnife.bind in the holder's constructor resolves to this class by the holder's
 * class name.
 */
package com.lornenia.xinjiangproperty.repair.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class RepairOrderAdapter$RepairOrderHolder_ViewBinding implements Unbinder {
  private RepairOrderAdapter.RepairOrderHolder target;

  /**
   * Each lookup throws if the id is absent from the row or the view has another type, and the
   * quoted string names the field in that error.
   */
  public RepairOrderAdapter$RepairOrderHolder_ViewBinding(RepairOrderAdapter.RepairOrderHolder target,
      View source) {
    this.target = target;

    target.rtiTitleTv = Utils.findRequiredViewAsType(source, R.id.rti_title_tv, "field 'rtiTitleTv'", TextView.class);
    target.rtiReleasetimeTv = Utils.findRequiredViewAsType(source, R.id.rti_releasetime_tv, "field 'rtiReleasetimeTv'", TextView.class);
    target.rtiExpecttimeTv = Utils.findRequiredViewAsType(source, R.id.rti_expecttime_tv, "field 'rtiExpecttimeTv'", TextView.class);
    target.rtiCotentTv = Utils.findRequiredViewAsType(source, R.id.rti_cotent_tv, "field 'rtiCotentTv'", TextView.class);
    target.itemRepairTask = Utils.findRequiredViewAsType(source, R.id.item_repair_task, "field 'itemRepairTask'", CardView.class);
  }

  /**
   * The target is nulled on the first call, so a second call throws; nulling the fields stops the
   * holder from keeping the row's views.
   */
  @Override
  public void unbind() {
    RepairOrderAdapter.RepairOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtiTitleTv = null;
    target.rtiReleasetimeTv = null;
    target.rtiExpecttimeTv = null;
    target.rtiCotentTv = null;
    target.itemRepairTask = null;
  }
}
