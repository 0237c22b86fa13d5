/*
 * Wires MainBusinessActivity's layout views into its fields and forwards taps on the four tab
 * labels and the center image to onViewClicked. Each clickable view is kept so that unbind can
 * detach its listener and clear every field.
 */
package com.lornenia.xinjiangproperty.business;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class MainBusinessActivity_ViewBinding implements Unbinder {
  private MainBusinessActivity target;

  private View btm0ClickView;
  private View btm1ClickView;
  private View btmCenterClickView;
  private View btm2ClickView;
  private View btm3ClickView;

  /**
   * Uses the window's decor view as the root for all lookups, so the content view must already be
   * set, as onCreate does before ButterKnife.bind.
   */
  public MainBusinessActivity_ViewBinding(MainBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainBusinessActivity_ViewBinding(final MainBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.frameLy = Utils.findRequiredViewAsType(source, R.id.frame_ly, "field 'frameLy'", FrameLayout.class);
    // findRequiredView fails with an error naming this description if the id is missing from the
    // layout, and castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.btm0_tv, "field 'btm0Tv' and method 'onViewClicked'");
    target.btm0Tv = Utils.castView(view, R.id.btm0_tv, "field 'btm0Tv'", TextView.class);
    btm0ClickView = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btm1_tv, "field 'btm1Tv' and method 'onViewClicked'");
    target.btm1Tv = Utils.castView(view, R.id.btm1_tv, "field 'btm1Tv'", TextView.class);
    btm1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btm_center_iv, "field 'btmCenterIv' and method 'onViewClicked'");
    target.btmCenterIv = Utils.castView(view, R.id.btm_center_iv, "field 'btmCenterIv'", ImageView.class);
    btmCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btm2_tv, "field 'btm2Tv' and method 'onViewClicked'");
    target.btm2Tv = Utils.castView(view, R.id.btm2_tv, "field 'btm2Tv'", TextView.class);
    btm2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btm3_tv, "field 'btm3Tv' and method 'onViewClicked'");
    target.btm3Tv = Utils.castView(view, R.id.btm3_tv, "field 'btm3Tv'", TextView.class);
    btm3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws; clearing target first is what
    // guarantees this.
    MainBusinessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.frameLy = null;
    target.btm0Tv = null;
    target.btm1Tv = null;
    target.btmCenterIv = null;
    target.btm2Tv = null;
    target.btm3Tv = null;

    // The listeners are removed so the views stop holding anonymous classes that reference the
    // activity.
    btm0ClickView.setOnClickListener(null);
    btm0ClickView = null;
    btm1ClickView.setOnClickListener(null);
    btm1ClickView = null;
    btmCenterClickView.setOnClickListener(null);
    btmCenterClickView = null;
    btm2ClickView.setOnClickListener(null);
    btm2ClickView = null;
    btm3ClickView.setOnClickListener(null);
    btm3ClickView = null;
  }
}
