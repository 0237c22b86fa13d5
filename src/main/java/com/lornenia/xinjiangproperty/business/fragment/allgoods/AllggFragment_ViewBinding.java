/*
 * Links the tab bar, the pager and the no-data label of AllggFragment to their views by id, and
 * sets them back to null in unbind. These views have no click handlers, so there are no listeners
 * to remove. A second call to unbind throws IllegalStateException.
 */
package com.lornenia.xinjiangproperty.business.fragment.allgoods;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;

public class AllggFragment_ViewBinding implements Unbinder {
  private AllggFragment target;

  public AllggFragment_ViewBinding(AllggFragment target, View source) {
    this.target = target;

    // Each lookup fails with the field description if the id is missing from the layout or has a
    // different view type.
    target.agf2Catetab = Utils.findRequiredViewAsType(source, R.id.agf2_catetab, "field 'agf2Catetab'", TabLayout.class);
    target.agf2Vp = Utils.findRequiredViewAsType(source, R.id.agf2_vp, "field 'agf2Vp'", ViewPager.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AllggFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agf2Catetab = null;
    target.agf2Vp = null;
    target.nodataTv = null;
  }
}
