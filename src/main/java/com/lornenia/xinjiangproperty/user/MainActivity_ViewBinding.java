/*
 * Binds a MainActivity's views to its fields and sends clicks on the five bottom tabs to its
 * onViewClicked method. The constructor finds each required view by id under the source view and
 * casts it to the field's type. It also keeps the five clickable views so that unbind can later
 * remove their listeners. unbind may run only once: it clears every activity field and listener,
 * and a second call throws IllegalStateException. The one-argument constructor uses the window's
 * decor view as the search root.
 */
package com.lornenia.xinjiangproperty.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, and that null is what marks the bindings as already
   * cleared.
   */
  private MainActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view; there is one such
   * field for each bottom tab.
   */
  private View view7f0800b8;

  private View view7f0800b9;

  private View view7f0800ba;

  private View view7f0800bb;

  private View view7f0800bc;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not a FrameLayout, and names the
    // field in the message.
    target.frameLy = Utils.findRequiredViewAsType(source, R.id.frame_ly, "field 'frameLy'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btm0_tv, "field 'btm0Tv' and method 'onViewClicked'");
    target.btm0Tv = Utils.castView(view, R.id.btm0_tv, "field 'btm0Tv'", TextView.class);
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five tabs call the same method, so onViewClicked must tell them apart by the id of
        // the view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btm1_tv, "field 'btm1Tv' and method 'onViewClicked'");
    target.btm1Tv = Utils.castView(view, R.id.btm1_tv, "field 'btm1Tv'", TextView.class);
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btm2_tv, "field 'btm2Tv' and method 'onViewClicked'");
    // Unlike the other tabs, this one is cast to FrameLayout, so the btm2Tv field must be declared
    // with a compatible type.
    target.btm2Tv = Utils.castView(view, R.id.btm2_tv, "field 'btm2Tv'", FrameLayout.class);
    view7f0800ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btm3_tv, "field 'btm3Tv' and method 'onViewClicked'");
    target.btm3Tv = Utils.castView(view, R.id.btm3_tv, "field 'btm3Tv'", TextView.class);
    view7f0800bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btm4_tv, "field 'btm4Tv' and method 'onViewClicked'");
    target.btm4Tv = Utils.castView(view, R.id.btm4_tv, "field 'btm4Tv'", TextView.class);
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Reading target first and setting it to null before clearing makes a second unbind fail at
    // once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLy = null;
    target.btm0Tv = null;
    target.btm1Tv = null;
    target.btm2Tv = null;
    target.btm3Tv = null;
    target.btm4Tv = null;
    target.mTvType = null;
    target.mImgType = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbind.
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
  }
}
