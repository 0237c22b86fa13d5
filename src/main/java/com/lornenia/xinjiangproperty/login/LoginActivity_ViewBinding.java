/*
 * Connects LoginActivity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id, casts it into the target's field, and gives each of the six clickable views
 * a DebouncingOnClickListener that forwards to onViewClicked. Views with listeners are also kept
 * in this object's own fields so that unbind can detach them later. unbind clears the target's
 * fields and those listeners, and it may run only once.
 */
package com.lornenia.xinjiangproperty.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View lgRegisistTvView;
  private View lgLoginBtnView;
  private View lgForgetTvView;
  private View rgXieyiTvView;
  private View rgYinSiTvView;
  private View lgCancellationTvView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout mismatches fail at bind time.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Lookup and cast are separate steps here because this view also gets a listener and is kept
    // in lgRegisistTvView for unbind.
    view = Utils.findRequiredView(source, R.id.lg_regisist_tv, "field 'lgRegisistTv' and method 'onViewClicked'");
    target.lgRegisistTv = Utils.castView(view, R.id.lg_regisist_tv, "field 'lgRegisistTv'", TextView.class);
    lgRegisistTvView = view;
    // The forwarded view's id lets the activity's single switch in onViewClicked pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.lgPhoneEt = Utils.findRequiredViewAsType(source, R.id.lg_phone_et, "field 'lgPhoneEt'", EditText.class);
    target.lgPwdEt = Utils.findRequiredViewAsType(source, R.id.lg_pwd_et, "field 'lgPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lg_login_btn, "field 'lgLoginBtn' and method 'onViewClicked'");
    target.lgLoginBtn = Utils.castView(view, R.id.lg_login_btn, "field 'lgLoginBtn'", Button.class);
    lgLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chkAgree = Utils.findRequiredViewAsType(source, R.id.chkAgree, "field 'chkAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.lg_forget_tv, "field 'lgForgetTv' and method 'onViewClicked'");
    target.lgForgetTv = Utils.castView(view, R.id.lg_forget_tv, "field 'lgForgetTv'", TextView.class);
    lgForgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_xieyi_tv, "field 'rgXieyiTv' and method 'onViewClicked'");
    target.rgXieyiTv = Utils.castView(view, R.id.rg_xieyi_tv, "field 'rgXieyiTv'", TextView.class);
    rgXieyiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_yinsi_tv, "field 'rgYinSiTv' and method 'onViewClicked'");
    target.rgYinSiTv = Utils.castView(view, R.id.rg_yinsi_tv, "field 'rgYinSiTv'", TextView.class);
    rgYinSiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no field in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.lg_Cancellation_tv, "method 'onViewClicked'");
    lgCancellationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity finds null.
    target.backIv = null;
    target.titleTv = null;
    target.lgRegisistTv = null;
    target.titleLlt = null;
    target.lgPhoneEt = null;
    target.lgPwdEt = null;
    target.lgLoginBtn = null;
    target.chkAgree = null;
    target.lgForgetTv = null;
    target.rgXieyiTv = null;
    target.rgYinSiTv = null;

    // Each listener is removed from its saved view before the reference is dropped, so a later
    // click cannot reach the activity.
    lgRegisistTvView.setOnClickListener(null);
    lgRegisistTvView = null;
    lgLoginBtnView.setOnClickListener(null);
    lgLoginBtnView = null;
    lgForgetTvView.setOnClickListener(null);
    lgForgetTvView = null;
    rgXieyiTvView.setOnClickListener(null);
    rgXieyiTvView = null;
    rgYinSiTvView.setOnClickListener(null);
    rgYinSiTvView = null;
    lgCancellationTvView.setOnClickListener(null);
    lgCancellationTvView = null;
  }
}
