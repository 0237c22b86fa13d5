/*
 * Connects BankCardActivity's annotated fields to the views in its layout, found by id, and sends
 * clicks on the back icon and the change button to onViewClicked, following ButterKnife's binding
 * pattern. Every lookup is required, so the constructor must run after setContentView or it fails
 * on the first missing id. unbind clears the fields and the listeners, and it can run only once.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View backIvView;
  private View wbChangebankBtnView;

  /**
   * Searches for the ids under the window's decor view, which holds the content set by
   * setContentView.
   */
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The clickable views are held here so that unbind can remove their listeners after the
    // activity's fields are set to null.
    backIvView = view;
    // ButterKnife's debouncing listener ignores a click that comes before it has re-enabled itself
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    // Display-only views are looked up and cast to their declared type; a wrong type fails here
    // and the message names the field.
    target.wbUsernamwTv = Utils.findRequiredViewAsType(source, R.id.wb_usernamw_tv, "field 'wbUsernamwTv'", TextView.class);
    target.wbAccountTv = Utils.findRequiredViewAsType(source, R.id.wb_account_tv, "field 'wbAccountTv'", TextView.class);
    target.wbBanknameTv = Utils.findRequiredViewAsType(source, R.id.wb_bankname_tv, "field 'wbBanknameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wb_changebank_btn, "field 'wbChangebankBtn' and method 'onViewClicked'");
    target.wbChangebankBtn = Utils.castView(view, R.id.wb_changebank_btn, "field 'wbChangebankBtn'", Button.class);
    wbChangebankBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.wbUsernamwTv = null;
    target.wbAccountTv = null;
    target.wbBanknameTv = null;
    target.wbChangebankBtn = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    wbChangebankBtnView.setOnClickListener(null);
    wbChangebankBtnView = null;
  }
}
