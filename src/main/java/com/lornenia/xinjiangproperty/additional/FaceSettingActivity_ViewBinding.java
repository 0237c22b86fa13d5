/*
 * Connects the face settings activity's fields to views found in its layout and routes clicks on
 * the back, setting and clean views to its onViewClicked. Each clickable view is kept in its own
 * field so that unbind can detach its listener. unbind also clears every bound field and may run
 * only once.
 */
package com.lornenia.xinjiangproperty.additional;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class FaceSettingActivity_ViewBinding implements Unbinder {
  private FaceSettingActivity target;

  private View viewBackIv;

  private View viewTvSetting;

  private View viewTvClean;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public FaceSettingActivity_ViewBinding(FaceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceSettingActivity_ViewBinding(final FaceSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    viewBackIv = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so one tap leads to
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'mTvStatue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onViewClicked'");
    target.mTvSetting = Utils.castView(view, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onViewClicked'");
    target.mTvClean = Utils.castView(view, R.id.tv_clean, "field 'mTvClean'", TextView.class);
    viewTvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImgShow = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'mImgShow'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaceSettingActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTvStatue = null;
    target.mTvSetting = null;
    target.mTvClean = null;
    target.mImgShow = null;
    target.mRvList = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvClean.setOnClickListener(null);
    viewTvClean = null;
  }
}
