/*
 * Binds PlatformActivity's six view fields from the layout and wires two click targets, back_iv
 * and cap_release_iv, to the same onViewClicked(View), which tells them apart by id. The
 * one-argument constructor searches under the decor view, so setContentView must have run. A
 * missing or mistyped view throws during binding. unbind clears the fields and both listeners, and
 * it may run only once.
 */
package com.lornenia.xinjiangproperty.additional;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;

public class PlatformActivity_ViewBinding implements Unbinder {
  private PlatformActivity target;

  /**
   * The back_iv view, kept so its click listener can be removed in unbind.
   */
  private View view7f0800ae;

  /**
   * The cap_release_iv view, kept for the same reason.
   */
  private View view7f0800d2;

  @UiThread
  public PlatformActivity_ViewBinding(PlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformActivity_ViewBinding(final PlatformActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'nnBackIv' and method 'onViewClicked'");
    target.nnBackIv = Utils.castView(view, R.id.back_iv, "field 'nnBackIv'", ImageView.class);
    view7f0800ae = view;
    // The clicked view is passed on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.capTab = Utils.findRequiredViewAsType(source, R.id.cap_tab, "field 'capTab'", TabLayout.class);
    target.capVp = Utils.findRequiredViewAsType(source, R.id.cap_vp, "field 'capVp'", ViewPager.class);
    // The shared local view is reassigned here, so view7f0800ae must already hold the back view
    // before this lookup replaces it.
    view = Utils.findRequiredView(source, R.id.cap_release_iv, "field 'capReleaseIv' and method 'onViewClicked'");
    target.capReleaseIv = Utils.castView(view, R.id.cap_release_iv, "field 'capReleaseIv'", ImageView.class);
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformActivity target = this.target;
    // Throws if unbind has already run, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nnBackIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.capTab = null;
    target.capVp = null;
    target.capReleaseIv = null;

    // Detaching both listeners stops a later click from calling into the activity after its fields
    // are nulled.
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
  }
}
