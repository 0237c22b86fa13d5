/*
 * Wires Me3Fragment's seven view fields to views in its inflated layout, routes taps on the photo
 * and settings views to onViewClicked, and undoes all of it in unbind. The two clickable views are
 * also kept in fields here so their listeners can still be removed after the target's fields are
 * cleared.
 */
package com.lornenia.xinjiangproperty.repair.fragment;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class Me3Fragment_ViewBinding implements Unbinder {
  private Me3Fragment target;

  /**
   * Kept only so unbind can detach the click listener after the target's own field has been
   * nulled.
   */
  private View photoView;

  private View setView;

  public Me3Fragment_ViewBinding(Me3Fragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same view also gets a listener; the
    // description names both the field and the method for the error thrown on a missing id.
    view = Utils.findRequiredView(source, R.id.rm_photo_civ, "field 'rmPhotoCiv' and method 'onViewClicked'");
    target.rmPhotoCiv = Utils.castView(view, R.id.rm_photo_civ, "field 'rmPhotoCiv'", CircleImageView.class);
    photoView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rmNameTv = Utils.findRequiredViewAsType(source, R.id.rm_name_tv, "field 'rmNameTv'", TextView.class);
    target.rmSignTv = Utils.findRequiredViewAsType(source, R.id.rm_sign_tv, "field 'rmSignTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rm_set_iv, "field 'rmSetIv' and method 'onViewClicked'");
    target.rmSetIv = Utils.castView(view, R.id.rm_set_iv, "field 'rmSetIv'", ImageView.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.rmTab = Utils.findRequiredViewAsType(source, R.id.rm_tab, "field 'rmTab'", TabLayout.class);
    target.rmVp = Utils.findRequiredViewAsType(source, R.id.rm_vp, "field 'rmVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Me3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rmPhotoCiv = null;
    target.rmNameTv = null;
    target.rmSignTv = null;
    target.rmSetIv = null;
    target.titleLlt = null;
    target.rmTab = null;
    target.rmVp = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point.
    photoView.setOnClickListener(null);
    photoView = null;
    setView.setOnClickListener(null);
    setView = null;
  }
}
