/*
 * Finds the three views that AroundListFragment uses by their ids in the inflated layout, assigns
 * them to its fields, and sets them back to null on unbind. The constructor fails if any required
 * view is missing or has the wrong type. unbind may be called only once: a second call throws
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

public class AroundListFragment_ViewBinding implements Unbinder {
  private AroundListFragment target;

  @UiThread
  public AroundListFragment_ViewBinding(AroundListFragment target, View source) {
    this.target = target;

    target.calRv = Utils.findRequiredViewAsType(source, R.id.ard_list_rv, "field 'calRv'", RecyclerView.class);
    target.calNodataTv = Utils.findRequiredViewAsType(source, R.id.ard_nodatatv, "field 'calNodataTv'", TextView.class);
    target.calSrl = Utils.findRequiredViewAsType(source, R.id.ardlist_srl, "field 'calSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any repeated unbind call throw.
    this.target = null;

    target.calRv = null;
    target.calNodataTv = null;
    target.calSrl = null;
  }
}
