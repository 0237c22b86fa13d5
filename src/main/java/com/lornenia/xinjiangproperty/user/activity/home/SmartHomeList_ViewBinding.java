/*
 * Binds a SmartHomeList's annotated views and sends back-button clicks to its onViewClicked;
 * unbind releases them. Each view is looked up by id under a root view, and a missing or wrongly
 * typed view fails with the quoted field name. The back button is kept in view7f080021 so unbind
 * can remove its listener. Calling unbind a second time throws.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.adapter.ContentViewPager;

public class SmartHomeList_ViewBinding implements Unbinder {
  private SmartHomeList target;

  private View view7f080021;

  public SmartHomeList_ViewBinding(SmartHomeList target) {
    // The activity's decor view serves as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public SmartHomeList_ViewBinding(final SmartHomeList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.a_iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.a_iv_back, "field 'mIvBack'", ImageView.class);
    view7f080021 = view;
    // Clicks pass through DebouncingOnClickListener, which ignores rapid repeats, then go on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.aas_viewpager, "field 'mPager'", ContentViewPager.class);
    target.mLlDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLlDot'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartHomeList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.mIvBack = null;
    target.mPager = null;
    target.mLlDot = null;
    target.mTitle = null;
    target.subTitle = null;

    view7f080021.setOnClickListener(null);
    view7f080021 = null;
  }
}
