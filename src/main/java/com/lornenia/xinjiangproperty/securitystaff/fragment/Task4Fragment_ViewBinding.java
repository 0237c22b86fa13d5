/*
 * Implements the Unbinder that ButterKnife.bind returns for Task4Fragment. The constructor looks
 * up each annotated view by id in the inflated layout and stores it in the fragment's field, and
 * unbind clears them all.
 */
package com.lornenia.xinjiangproperty.securitystaff.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Task4Fragment_ViewBinding implements Unbinder {
  private Task4Fragment target;

  public Task4Fragment_ViewBinding(Task4Fragment target, View source) {
    this.target = target;

    // Fails at bind time if a view with that id is missing or is not of the expected type, naming
    // the field in the message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.taskRv = Utils.findRequiredViewAsType(source, R.id.task_rv, "field 'taskRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.taskSrl = Utils.findRequiredViewAsType(source, R.id.task_srl, "field 'taskSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Task4Fragment target = this.target;
    // A second unbind call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.taskRv = null;
    target.nodataTv = null;
    target.taskSrl = null;
  }
}
