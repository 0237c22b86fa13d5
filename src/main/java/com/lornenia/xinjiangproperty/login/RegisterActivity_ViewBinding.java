/*
 * Binds RegisterActivity's annotated fields and click method through ButterKnife. The constructor
 * finds each required view by id under source, casts it and assigns it to the activity's field.
 * The five clickable views get a DebouncingOnClickListener that forwards to onViewClicked, and
 * those views are kept in fields so unbind can remove the listeners. unbind nulls every binding
 * and throws if it is called a second time.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already cleared.
   */
  private RegisterActivity target;

  /**
   * The clickable views are held here only so unbind can detach their listeners.
   */
  private View backIvView;

  private View rgGetyzmView;

  private View rgRegisterView;

  private View rgXieyiView;

  private View rgYinsiView;

  /**
   * Uses the window's decor view as the search root, so the layout must be set first, as onCreate
   * does with setContentView before ButterKnife.bind.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked, which
    // applies its own isFastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.rgPhoneEt = Utils.findRequiredViewAsType(source, R.id.rg_phone_et, "field 'rgPhoneEt'", EditText.class);
    target.rgYzmEt = Utils.findRequiredViewAsType(source, R.id.rg_yzm_et, "field 'rgYzmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rg_getyzm_tv, "field 'rgGetyzmTv' and method 'onViewClicked'");
    target.rgGetyzmTv = Utils.castView(view, R.id.rg_getyzm_tv, "field 'rgGetyzmTv'", TextView.class);
    rgGetyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgPwdEt = Utils.findRequiredViewAsType(source, R.id.rg_pwd_et, "field 'rgPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rg_regisitandlogin_btn, "field 'rgRegisitandloginBtn' and method 'onViewClicked'");
    target.rgRegisitandloginBtn = Utils.castView(view, R.id.rg_regisitandlogin_btn, "field 'rgRegisitandloginBtn'", Button.class);
    rgRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_xieyi_tv, "field 'rgXieyiTv' and method 'onViewClicked'");
    target.rgXieyiTv = Utils.castView(view, R.id.rg_xieyi_tv, "field 'rgXieyiTv'", TextView.class);
    rgXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_yinsi_tv, "field 'rgYinSiTv' and method 'onViewClicked'");
    target.rgYinSiTv = Utils.castView(view, R.id.rg_yinsi_tv, "field 'rgYinSiTv'", TextView.class);
    rgYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chkAgree = Utils.findRequiredViewAsType(source, R.id.chkAgree, "field 'chkAgree'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so they no longer point at the old view tree.
    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.rgPhoneEt = null;
    target.rgYzmEt = null;
    target.rgGetyzmTv = null;
    target.rgPwdEt = null;
    target.rgRegisitandloginBtn = null;
    target.rgXieyiTv = null;
    target.rgYinSiTv = null;
    target.chkAgree = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // anonymous listener that refers back to target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rgGetyzmView.setOnClickListener(null);
    rgGetyzmView = null;
    rgRegisterView.setOnClickListener(null);
    rgRegisterView = null;
    rgXieyiView.setOnClickListener(null);
    rgXieyiView = null;
    rgYinsiView.setOnClickListener(null);
    rgYinsiView = null;
  }
}
