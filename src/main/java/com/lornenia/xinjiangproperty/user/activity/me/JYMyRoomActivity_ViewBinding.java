/*
 * Binds JYMyRoomActivity's annotated view fields to views found under a root view, and sends
 * clicks on the back image and the add button to onViewClicked. Each lookup fails at bind time if
 * the id is missing or the view has the wrong type. unbind nulls every field and removes both
 * click listeners. It throws on a second call, because the first call clears target.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class JYMyRoomActivity_ViewBinding implements Unbinder {
  private JYMyRoomActivity target;

  private View backImgClickView;

  /**
   * Held so unbind can clear the add button's listener, as backImgClickView does for the back
   * image.
   */
  private View adBtnTvClickView;

  public JYMyRoomActivity_ViewBinding(JYMyRoomActivity target) {
    // Given only the activity, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JYMyRoomActivity_ViewBinding(final JYMyRoomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMyRoom = Utils.findRequiredViewAsType(source, R.id.rv_my_room, "field 'rvMyRoom'", RecyclerView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ad_btn_tv, "field 'adBtnTv' and method 'onViewClicked'");
    target.adBtnTv = Utils.castView(view, R.id.ad_btn_tv, "field 'adBtnTv'", TextView.class);
    adBtnTvClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap opens the bottom
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JYMyRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.rvMyRoom = null;
    target.tvNone = null;
    target.titleLlt = null;
    target.adBtnTv = null;

    // The listeners are detached through these held views, which remain reachable after the
    // target's fields are nulled.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    adBtnTvClickView.setOnClickListener(null);
    adBtnTvClickView = null;
  }
}
