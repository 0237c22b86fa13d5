/*
 * Connects ChangePwdActivity to its layout: it finds each view by id, stores it in the matching
 * activity field, and sets click listeners on the back image, the code view and the confirm
 * button. All three listeners call onViewClicked. The three clickable views are also kept in
 * fields here so unbind can remove their listeners after clearing every activity field.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Holds the clickable back image so unbind can remove its listener.
   */
  private View view2131230894;

  private View view2131230881;

  private View view2131230879;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // With no root view given, ids are looked up from the window's decor view, which covers the
    // whole content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout, so a
    // layout without back_iv fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131230894 = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding to onViewClicked,
    // which then decides what the id does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only found and type-checked; a wrong view type fails here
    // rather than later.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.apdNewphoneEt = Utils.findRequiredViewAsType(source, R.id.apd_newphone_et, "field 'apdNewphoneEt'", EditText.class);
    target.apdYzmEt = Utils.findRequiredViewAsType(source, R.id.apd_yzm_et, "field 'apdYzmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apd_yzm_tv, "field 'apdYzmTv' and method 'onViewClicked'");
    target.apdYzmTv = Utils.castView(view, R.id.apd_yzm_tv, "field 'apdYzmTv'", TextView.class);
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The new-password field binds between the two clickable views, in the order the activity
    // declares its fields.
    target.apdNewpwdEt = Utils.findRequiredViewAsType(source, R.id.apd_newpwd_et, "field 'apdNewpwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apd_sure_btn, "field 'apdSureBtn' and method 'onViewClicked'");
    target.apdSureBtn = Utils.castView(view, R.id.apd_sure_btn, "field 'apdSureBtn'", Button.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind call fails, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity must not use them after unbind.
    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.apdNewphoneEt = null;
    target.apdYzmEt = null;
    target.apdYzmTv = null;
    target.apdNewpwdEt = null;
    target.apdSureBtn = null;

    // Removing the listeners drops their references to the activity.
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
  }
}
