/*
 * Binds the three view fields of JYDemandFragment from its inflated view and clears them again.
 * The constructor fails through Utils.findRequiredViewAsType if a view id is missing or has the
 * wrong type. unbind nulls every field and the target, so a second call throws
 * IllegalStateException.
 */
package com.lornenia.xinjiangproperty.user.activity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JYDemandFragment_ViewBinding implements Unbinder {
  private JYDemandFragment target;

  public JYDemandFragment_ViewBinding(JYDemandFragment target, View source) {
    this.target = target;

    target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  public void unbind() {
    JYDemandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMain = null;
    target.srl = null;
    target.tvNone = null;
  }
}
