/*
 * Connects PlatformFragment's five annotated views to the inflated layout and routes clicks on the
 * release button to onViewClicked. unbind() undoes both, and it may be called only once.
 */
package com.lornenia.xinjiangproperty.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;

public class PlatformFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind() and null afterward, which makes a second unbind() throw.
   */
  private PlatformFragment target;

  /**
   * Only the release button has a listener, so only it is kept for later removal.
   */
  private View capReleaseIvView;

  public PlatformFragment_ViewBinding(PlatformFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.capTab = Utils.findRequiredViewAsType(source, R.id.cap_tab, "field 'capTab'", TabLayout.class);
    target.capVp = Utils.findRequiredViewAsType(source, R.id.cap_vp, "field 'capVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cap_release_iv, "field 'capReleaseIv' and method 'onViewClicked'");
    target.capReleaseIv = Utils.castView(view, R.id.cap_release_iv, "field 'capReleaseIv'", ImageView.class);
    capReleaseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleLlt = null;
    target.capTab = null;
    target.capVp = null;
    target.capReleaseIv = null;

    // Removing the listener drops the fragment reference that the button's anonymous listener
    // captured.
    capReleaseIvView.setOnClickListener(null);
    capReleaseIvView = null;
  }
}
