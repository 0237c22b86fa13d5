/*
 * Connects AllServerCategoryActivity's annotated fields to views in its window: the back
 * ImageView, the title TextView, the ContentViewPager and the dot LinearLayout. It routes
 * back-button clicks through a debouncing listener to onViewClicked. Each required view is looked
 * up by id and cast to its type. unbind clears those fields and the click listener, and it throws
 * if called twice.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.adapter.ContentViewPager;

public class AllServerCategoryActivity_ViewBinding implements Unbinder {
  private AllServerCategoryActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view7f0ab;

  @UiThread
  public AllServerCategoryActivity_ViewBinding(AllServerCategoryActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllServerCategoryActivity_ViewBinding(final AllServerCategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.a_iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.a_iv_back, "field 'mIvBack'", ImageView.class);
    view7f0ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTitle'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.aas_viewpager, "field 'mPager'", ContentViewPager.class);
    target.mLlDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLlDot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllServerCategoryActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTitle = null;
    target.mPager = null;
    target.mLlDot = null;

    view7f0ab.setOnClickListener(null);
    view7f0ab = null;
  }
}
