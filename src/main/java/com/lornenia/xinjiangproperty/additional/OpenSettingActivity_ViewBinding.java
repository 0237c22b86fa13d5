/*
 * Connects OpenSettingActivity's annotated fields to views found in a layout, routes back_iv
 * clicks to its onViewClicked, and undoes all of it in unbind. The one-argument constructor
 * searches the activity's decor view, so setContentView must already have run. Each lookup is
 * required and throws if the id is missing or the view has the wrong class.
 */
package com.lornenia.xinjiangproperty.additional;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class OpenSettingActivity_ViewBinding implements Unbinder {
  private OpenSettingActivity target;

  /**
   * Keeps the back_iv view itself so unbind can detach its click listener after the activity's
   * field has been cleared.
   */
  private View view7f0800ae;

  @UiThread
  public OpenSettingActivity_ViewBinding(OpenSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenSettingActivity_ViewBinding(final OpenSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view7f0800ae = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRbFace = Utils.findRequiredViewAsType(source, R.id.rb_face, "field 'mRbFace'", RadioButton.class);
    target.mRbOneKey = Utils.findRequiredViewAsType(source, R.id.rb_one_key, "field 'mRbOneKey'", RadioButton.class);
    target.mRbYao = Utils.findRequiredViewAsType(source, R.id.rb_yao, "field 'mRbYao'", RadioButton.class);
    target.mRgSetting = Utils.findRequiredViewAsType(source, R.id.rg_setting, "field 'mRgSetting'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenSettingActivity target = this.target;
    // unbind may run only once. Clearing target on the first call is the marker, so a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mRbFace = null;
    target.mRbOneKey = null;
    target.mRbYao = null;
    target.mRgSetting = null;

    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
  }
}
