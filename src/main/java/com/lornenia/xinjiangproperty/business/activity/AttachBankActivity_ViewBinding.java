/*
 * Connects AttachBankActivity's annotated fields to the views in its layout, found by id, and
 * sends clicks on the back icon and the confirm button to the activity's onViewClicked. It follows
 * ButterKnife's binding pattern. Every lookup is required, so the constructor must run after
 * setContentView; a missing id makes it fail. unbind clears the fields and the listeners, and it
 * can run only once.
 */
package com.lornenia.xinjiangproperty.business.activity;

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

public class AttachBankActivity_ViewBinding implements Unbinder {
  private AttachBankActivity target;

  private View backIvView;
  private View abcSureBtnView;

  /**
   * Searches for the ids under the window's decor view, which holds the whole content set by
   * setContentView.
   */
  public AttachBankActivity_ViewBinding(AttachBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttachBankActivity_ViewBinding(final AttachBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The clickable views are kept here so that unbind can still remove their listeners after the
    // activity's own fields are set to null.
    backIvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before it has re-enabled
    // itself after the previous one. This comes on top of the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast to their declared type; a wrong type
    // fails here with the field name in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.abcNameEt = Utils.findRequiredViewAsType(source, R.id.abc_name_et, "field 'abcNameEt'", EditText.class);
    target.abcBanknumEt = Utils.findRequiredViewAsType(source, R.id.abc_banknum_et, "field 'abcBanknumEt'", EditText.class);
    target.abcBanknameEt = Utils.findRequiredViewAsType(source, R.id.abc_bankname_et, "field 'abcBanknameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.abc_sure_btn, "field 'abcSureBtn' and method 'onViewClicked'");
    target.abcSureBtn = Utils.castView(view, R.id.abc_sure_btn, "field 'abcSureBtn'", Button.class);
    abcSureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttachBankActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.abcNameEt = null;
    target.abcBanknumEt = null;
    target.abcBanknameEt = null;
    target.abcSureBtn = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    abcSureBtnView.setOnClickListener(null);
    abcSureBtnView = null;
  }
}
