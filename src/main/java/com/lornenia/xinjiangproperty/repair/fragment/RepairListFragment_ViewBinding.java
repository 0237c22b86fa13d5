/*
 * Finds the three views RepairListFragment uses by id and assigns them to its fields, failing if
 * any view is missing or has the wrong type. unbind sets those fields back to null and works once
 * only; the second call throws.
 */
package com.lornenia.xinjiangproperty.repair.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairListFragment_ViewBinding implements Unbinder {
  private RepairListFragment target;

  public RepairListFragment_ViewBinding(RepairListFragment target, View source) {
    this.target = target;

    target.rlRv = Utils.findRequiredViewAsType(source, R.id.rl_rv, "field 'rlRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.taskSrl = Utils.findRequiredViewAsType(source, R.id.task_srl, "field 'taskSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairListFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRv = null;
    target.nodataTv = null;
    target.taskSrl = null;
  }
}
