package com.lornenia.xinjiangproperty.all.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class OrderListAdapter$OrderListHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.OrderListHolder target;

  @UiThread
  public OrderListAdapter$OrderListHolder_ViewBinding(OrderListAdapter.OrderListHolder target,
      View source) {
    this.target = target;

    target.iolShopsignTv = Utils.findRequiredViewAsType(source, R.id.iol_shopsign_tv, "field 'iolShopsignTv'", TextView.class);
    target.iolOrdernumTv = Utils.findRequiredViewAsType(source, R.id.iol_ordernum_tv, "field 'iolOrdernumTv'", TextView.class);
    target.iolTimeTv = Utils.findRequiredViewAsType(source, R.id.iol_time_tv, "field 'iolTimeTv'", TextView.class);
    target.iolRv = Utils.findRequiredViewAsType(source, R.id.iol_rv, "field 'iolRv'", RecyclerView.class);
    target.iolAllnumTv = Utils.findRequiredViewAsType(source, R.id.iol_allnum_tv, "field 'iolAllnumTv'", TextView.class);
    target.iolAllmoneyTv = Utils.findRequiredViewAsType(source, R.id.iol_allmoney_tv, "field 'iolAllmoneyTv'", TextView.class);
    target.iolBtnTv = Utils.findRequiredViewAsType(source, R.id.iol_btn_tv, "field 'iolBtnTv'", TextView.class);
    target.itemOrderlist = Utils.findRequiredViewAsType(source, R.id.item_orderlist, "field 'itemOrderlist'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.OrderListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iolShopsignTv = null;
    target.iolOrdernumTv = null;
    target.iolTimeTv = null;
    target.iolRv = null;
    target.iolAllnumTv = null;
    target.iolAllmoneyTv = null;
    target.iolBtnTv = null;
    target.itemOrderlist = null;
  }
}
