/*
 * Links OrderMeListFragment's list, placeholder and refresh layout fields to views found by id,
 * and sets them back to null on unbind.
 */
package com.lornenia.xinjiangproperty.user.fragment.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderMeListFragment_ViewBinding implements Unbinder {
  private OrderMeListFragment target;

  public OrderMeListFragment_ViewBinding(OrderMeListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so
    // fragment_order_list must contain all three ids.
    target.odrRv = Utils.findRequiredViewAsType(source, R.id.odr_rv, "field 'odrRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.taskSrl = Utils.findRequiredViewAsType(source, R.id.task_srl, "field 'taskSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderMeListFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's null checks on nodataTv and taskSrl depend on these fields being nulled here.
    target.odrRv = null;
    target.nodataTv = null;
    target.taskSrl = null;
  }
}
