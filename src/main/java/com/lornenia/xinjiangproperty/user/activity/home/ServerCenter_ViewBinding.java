/*
 * Connects a ServerCenter's annotated fields to views in its window and routes back-button clicks
 * to onViewClicked; unbind undoes this. The constructor looks up each required view by id and
 * fails with the quoted field description if a view is missing or of the wrong type. It keeps the
 * back button in view7f080021 so unbind can detach the click listener. unbind may run only once.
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

public class ServerCenter_ViewBinding implements Unbinder {
  private ServerCenter target;

  private View view7f080021;

  public ServerCenter_ViewBinding(ServerCenter target) {
    // With no view given, the activity window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ServerCenter_ViewBinding(final ServerCenter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.a_iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.a_iv_back, "field 'mIvBack'", ImageView.class);
    view7f080021 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the click to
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
    ServerCenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check above.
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
