/*
 * Finds the three views that AllServerListFagment uses by their ids in the inflated layout,
 * assigns them to its fields, and sets them back to null on unbind. The constructor fails if any
 * required view is missing or has the wrong type. unbind works only once: a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.lornenia.xinjiangproperty.user.fragment.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllServerListFagment_ViewBinding implements Unbinder {
  private AllServerListFagment target;

  @UiThread
  public AllServerListFagment_ViewBinding(AllServerListFagment target, View source) {
    this.target = target;

    target.calRv = Utils.findRequiredViewAsType(source, R.id.all_serverlist_rv, "field 'calRv'", RecyclerView.class);
    target.calNodataTv = Utils.findRequiredViewAsType(source, R.id.all_nodata_tv, "field 'calNodataTv'", TextView.class);
    target.calSrl = Utils.findRequiredViewAsType(source, R.id.all_server_srl, "field 'calSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllServerListFagment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what causes any later call to unbind to throw.
    this.target = null;

    target.calRv = null;
    target.calNodataTv = null;
    target.calSrl = null;
  }
}
