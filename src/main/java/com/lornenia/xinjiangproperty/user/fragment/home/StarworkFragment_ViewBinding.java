/*
 * Links the fragment's three annotated fields to views found by id in the inflated layout, and
 * sets them back to null on unbind; findRequiredViewAsType fails if a view is absent or of another
 * type.
 */
package com.lornenia.xinjiangproperty.user.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StarworkFragment_ViewBinding implements Unbinder {
  private StarworkFragment target;

  public StarworkFragment_ViewBinding(StarworkFragment target, View source) {
    this.target = target;

    target.listRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'listRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.rllSrl = Utils.findRequiredViewAsType(source, R.id.rll_srl, "field 'rllSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StarworkFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRv = null;
    target.nodataTv = null;
    target.rllSrl = null;
  }
}
