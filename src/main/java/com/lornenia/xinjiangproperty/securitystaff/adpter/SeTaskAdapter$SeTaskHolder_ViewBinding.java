/*
 * Connects the nine views of a task card, eight TextViews plus the CardView root, to the fields of
 * SeTaskAdapter.SeTaskHolder, and sets every one back to null in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is missing from the inflated layout or
 * the view has another type, and it names the field in the message. A changed view id or type in
 * the item layout therefore breaks the binding of every row.
 */
package com.lornenia.xinjiangproperty.securitystaff.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class SeTaskAdapter$SeTaskHolder_ViewBinding implements Unbinder {
  private SeTaskAdapter.SeTaskHolder target;

  /**
   * Runs from ButterKnife.bind in the SeTaskHolder constructor, once per created holder and not
   * once per bound row.
   */
  public SeTaskAdapter$SeTaskHolder_ViewBinding(SeTaskAdapter.SeTaskHolder target, View source) {
    this.target = target;

    target.steiTitleTv = Utils.findRequiredViewAsType(source, R.id.stei_title_tv, "field 'steiTitleTv'", TextView.class);
    target.steiAddressTv = Utils.findRequiredViewAsType(source, R.id.stei_address_tv, "field 'steiAddressTv'", TextView.class);
    target.steiFlightTv = Utils.findRequiredViewAsType(source, R.id.stei_flight_tv, "field 'steiFlightTv'", TextView.class);
    target.steiCheckaddressTv = Utils.findRequiredViewAsType(source, R.id.stei_checkaddress_tv, "field 'steiCheckaddressTv'", TextView.class);
    target.steiStarttmeTv = Utils.findRequiredViewAsType(source, R.id.stei_starttme_tv, "field 'steiStarttmeTv'", TextView.class);
    target.steiEndtimeTv = Utils.findRequiredViewAsType(source, R.id.stei_endtime_tv, "field 'steiEndtimeTv'", TextView.class);
    target.steiContentTv = Utils.findRequiredViewAsType(source, R.id.stei_content_tv, "field 'steiContentTv'", TextView.class);
    target.steiBtnTv = Utils.findRequiredViewAsType(source, R.id.stei_btn_tv, "field 'steiBtnTv'", TextView.class);
    target.itemSeTask = Utils.findRequiredViewAsType(source, R.id.item_se_task, "field 'itemSeTask'", CardView.class);
  }

  @Override
  public void unbind() {
    SeTaskAdapter.SeTaskHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.steiTitleTv = null;
    target.steiAddressTv = null;
    target.steiFlightTv = null;
    target.steiCheckaddressTv = null;
    target.steiStarttmeTv = null;
    target.steiEndtimeTv = null;
    target.steiContentTv = null;
    target.steiBtnTv = null;
    target.itemSeTask = null;
  }
}
