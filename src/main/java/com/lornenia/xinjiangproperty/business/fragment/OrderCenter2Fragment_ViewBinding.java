/*
 * Looks up OrderCenter2Fragment's five annotated views by id at bind time and nulls them on
 * unbind. No listeners are attached, so unbind only has to clear the fields. A missing id or a
 * mismatched view type fails at bind time with the field's name in the message.
 */
package com.lornenia.xinjiangproperty.business.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;

public class OrderCenter2Fragment_ViewBinding implements Unbinder {
  private OrderCenter2Fragment target;

  @UiThread
  public OrderCenter2Fragment_ViewBinding(OrderCenter2Fragment target, View source) {
    this.target = target;

    // Each lookup is required and casts the found view to the class given, so a layout change that
    // drops or retypes an id fails here.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.socTab = Utils.findRequiredViewAsType(source, R.id.soc_tab, "field 'socTab'", TabLayout.class);
    target.socVp = Utils.findRequiredViewAsType(source, R.id.soc_vp, "field 'socVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderCenter2Fragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed views.
    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.socTab = null;
    target.socVp = null;
  }
}
