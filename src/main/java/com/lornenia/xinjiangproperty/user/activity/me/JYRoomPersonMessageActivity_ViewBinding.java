/*
 * Connects the views of JYRoomPersonMessageActivity's layout to its annotated fields by id and
 * attaches the back image's click to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the search root. Each required lookup throws if its view is missing or
 * has the wrong type. unbind nulls every field and detaches the click listener, and may run only
 * once.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.jy_view.ImageViewPlus;

public class JYRoomPersonMessageActivity_ViewBinding implements Unbinder {
  private JYRoomPersonMessageActivity target;

  /**
   * Keeps the back image so unbind can remove its click listener.
   */
  private View view7f0800ad;

  @UiThread
  public JYRoomPersonMessageActivity_ViewBinding(JYRoomPersonMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JYRoomPersonMessageActivity_ViewBinding(final JYRoomPersonMessageActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0800ad = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvPersonMobile = Utils.findRequiredViewAsType(source, R.id.tv_person_mobile, "field 'tvPersonMobile'", TextView.class);
    target.tvPersonId = Utils.findRequiredViewAsType(source, R.id.tv_person_id, "field 'tvPersonId'", TextView.class);
    target.recRoomMsg = Utils.findRequiredViewAsType(source, R.id.rec_room_msg, "field 'recRoomMsg'", RecyclerView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageViewPlus.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYRoomPersonMessageActivity target = this.target;
    // A second unbind throws because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.tvRoomName = null;
    target.tvPersonMobile = null;
    target.tvPersonId = null;
    target.recRoomMsg = null;
    target.ivLogo = null;
    target.tvNone = null;
    target.titleLlt = null;

    // Removing the listener stops the back view from keeping the activity reachable after
    // unbinding.
    view7f0800ad.setOnClickListener(null);
    view7f0800ad = null;
  }
}
