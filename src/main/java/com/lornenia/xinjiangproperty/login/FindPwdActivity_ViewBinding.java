/*
 * Connects FindPwdActivity's annotated fields and click handler to the views under a given root.
 * The constructor looks up each id, casts the view to the field's type and assigns it, and gives
 * the three clickable views a debouncing listener that forwards to onViewClicked. Those three
 * views are kept in fields so that unbind can detach their listeners and clear every reference,
 * after which the binding cannot be used again.
 */
package com.lornenia.xinjiangproperty.login;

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

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  private View backIvView;
  private View rgGetyzmTvView;
  private View rgRegisitandloginBtnView;

  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // With no explicit root, views are looked up from the activity's window decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error that ButterKnife raises
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores clicks on any debounced view until a runnable posted after
    // the first click re-enables them, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.rgPhoneEt = Utils.findRequiredViewAsType(source, R.id.rg_phone_et, "field 'rgPhoneEt'", EditText.class);
    target.rgYzmEt = Utils.findRequiredViewAsType(source, R.id.rg_yzm_et, "field 'rgYzmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rg_getyzm_tv, "field 'rgGetyzmTv' and method 'onViewClicked'");
    target.rgGetyzmTv = Utils.castView(view, R.id.rg_getyzm_tv, "field 'rgGetyzmTv'", TextView.class);
    rgGetyzmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgPwdEt = Utils.findRequiredViewAsType(source, R.id.rg_pwd_et, "field 'rgPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rg_regisitandlogin_btn, "field 'rgRegisitandloginBtn' and method 'onViewClicked'");
    target.rgRegisitandloginBtn = Utils.castView(view, R.id.rg_regisitandlogin_btn, "field 'rgRegisitandloginBtn'", Button.class);
    rgRegisitandloginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.rgPhoneEt = null;
    target.rgYzmEt = null;
    target.rgGetyzmTv = null;
    target.rgPwdEt = null;
    target.rgRegisitandloginBtn = null;

    // Removing the listeners matters because the anonymous listeners capture target; otherwise the
    // views would keep the activity reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rgGetyzmTvView.setOnClickListener(null);
    rgGetyzmTvView = null;
    rgRegisitandloginBtnView.setOnClickListener(null);
    rgRegisitandloginBtnView = null;
  }
}
