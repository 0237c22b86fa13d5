/*
 * Links MePlatFragment's three view fields to views found by id in its inflated layout and clears
 * them again on unbind.
 */
package com.lornenia.xinjiangproperty.user.fragment.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MePlatFragment_ViewBinding implements Unbinder {
  private MePlatFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view is of a different type, so
   * the layout must contain all three ids.
   */
  public MePlatFragment_ViewBinding(MePlatFragment target, View source) {
    this.target = target;

    target.calRv = Utils.findRequiredViewAsType(source, R.id.cal_rv, "field 'calRv'", RecyclerView.class);
    target.calNodataTv = Utils.findRequiredViewAsType(source, R.id.cal_nodata_tv, "field 'calNodataTv'", TextView.class);
    target.calSrl = Utils.findRequiredViewAsType(source, R.id.cal_srl, "field 'calSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MePlatFragment target = this.target;
    // Unbinding works only once; the target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calRv = null;
    target.calNodataTv = null;
    target.calSrl = null;
  }
}
