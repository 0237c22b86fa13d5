/*
 * Connects AttachPhoneActivity to its layout: it finds each view by id, stores it in the matching
 * activity field, and sets click listeners on the back image, the code view and the confirm
 * button. All three listeners call onViewClicked. unbind undoes this by clearing the fields and
 * removing those three listeners. The views that have listeners are also kept in fields here so
 * unbind can reach them after the activity's references are cleared.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class AttachPhoneActivity_ViewBinding implements Unbinder {
  private AttachPhoneActivity target;

  /**
   * Holds the clickable back image so unbind can remove its listener.
   */
  private View view2131230871;

  private View view2131230876;

  private View view2131230874;

  public AttachPhoneActivity_ViewBinding(AttachPhoneActivity target) {
    // With no root view given, ids are looked up from the window's decor view, which covers the
    // whole content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AttachPhoneActivity_ViewBinding(final AttachPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout. The
    // description string appears in that error.
    view = Utils.findRequiredView(source, R.id.ap_back_iv, "field 'apBackIv' and method 'onViewClicked'");
    target.apBackIv = Utils.castView(view, R.id.ap_back_iv, "field 'apBackIv'", ImageView.class);
    view2131230871 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeated clicks before doClick
    // forwards to onViewClicked. This is separate from the MyUtil.isFastClick check inside the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only found and type-checked; a wrong view type fails here
    // rather than later.
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.apOldphoneTv = Utils.findRequiredViewAsType(source, R.id.ap_oldphone_tv, "field 'apOldphoneTv'", TextView.class);
    target.apNewphoneEt = Utils.findRequiredViewAsType(source, R.id.ap_newphone_et, "field 'apNewphoneEt'", EditText.class);
    target.apYzmEt = Utils.findRequiredViewAsType(source, R.id.ap_yzm_et, "field 'apYzmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ap_yzm_tv, "field 'apYzmTv' and method 'onViewClicked'");
    target.apYzmTv = Utils.castView(view, R.id.ap_yzm_tv, "field 'apYzmTv'", TextView.class);
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ap_sure_btn, "field 'apSureBtn' and method 'onViewClicked'");
    target.apSureBtn = Utils.castView(view, R.id.ap_sure_btn, "field 'apSureBtn'", Button.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttachPhoneActivity target = this.target;
    // A second unbind call fails, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apBackIv = null;
    target.titleLlt = null;
    target.apOldphoneTv = null;
    target.apNewphoneEt = null;
    target.apYzmEt = null;
    target.apYzmTv = null;
    target.apSureBtn = null;

    // Removing the listeners drops their references to the activity.
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
  }
}
