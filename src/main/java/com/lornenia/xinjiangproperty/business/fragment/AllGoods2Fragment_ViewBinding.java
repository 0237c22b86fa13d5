/*
 * Links AllGoods2Fragment's three annotated view fields to views found by id in the inflated
 * layout, and sets them back to null on unbind. Each lookup is required, so a missing id or a view
 * of the wrong type fails at bind time with the quoted field name in the message.
 */
package com.lornenia.xinjiangproperty.business.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;

public class AllGoods2Fragment_ViewBinding implements Unbinder {
  private AllGoods2Fragment target;

  @UiThread
  public AllGoods2Fragment_ViewBinding(AllGoods2Fragment target, View source) {
    this.target = target;

    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.agfToptab = Utils.findRequiredViewAsType(source, R.id.agf_toptab, "field 'agfToptab'", TabLayout.class);
    target.agfVp = Utils.findRequiredViewAsType(source, R.id.agf_vp, "field 'agfVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllGoods2Fragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLlt = null;
    target.agfToptab = null;
    target.agfVp = null;
  }
}
