/*
 * Connects PropertyPayActivity's view fields to widgets in its inflated layout and routes clicks
 * on some of them back to the activity. The constructor finds each widget by resource id under a
 * root view, checks its type, and stores it in the matching activity field. Eight of those widgets
 * also get a debouncing click listener that calls the activity's onViewClicked with the clicked
 * view. The binder keeps its own references to those eight views so that unbind can detach their
 * listeners after clearing all 26 activity fields. Binding must happen after the layout is set,
 * and unbind may run only once.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class PropertyPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, and that null is also how a
   * second unbind is detected.
   */
  private PropertyPayActivity target;

  /**
   * Kept only so unbind can remove the click listener; views bound without a click handler need no
   * field like this.
   */
  private View pdBackIvView;
  private View proHistoryTvView;
  private View proTopayTvView;
  private View llPopupView;
  private View imgCloseView;
  private View txtWechatView;
  private View txtZhifubaoView;
  private View btnSureView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise every lookup below finds nothing and throws.
   */
  @UiThread
  public PropertyPayActivity_ViewBinding(PropertyPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyPayActivity_ViewBinding(final PropertyPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so a layout missing any of these widgets fails here at bind time instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.pd_back_iv, "field 'pdBackIv' and method 'onViewClicked'");
    // castView throws if the widget is not an ImageView; the same find-then-cast pair repeats for
    // every clickable view below.
    target.pdBackIv = Utils.castView(view, R.id.pd_back_iv, "field 'pdBackIv'", ImageView.class);
    pdBackIvView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after
    // the first, so a quick double tap reaches onViewClicked only once. All eight listeners call
    // the same method and pass the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_history_tv, "field 'proHistoryTv' and method 'onViewClicked'");
    target.proHistoryTv = Utils.castView(view, R.id.pro_history_tv, "field 'proHistoryTv'", TextView.class);
    proHistoryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no binder-side reference.
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.txtHouseTitle = Utils.findRequiredViewAsType(source, R.id.txtHouseTitle, "field 'txtHouseTitle'", TextView.class);
    target.txtHouseNum = Utils.findRequiredViewAsType(source, R.id.txtHouseNum, "field 'txtHouseNum'", TextView.class);
    target.txtTypeTitle = Utils.findRequiredViewAsType(source, R.id.txtTypeTitle, "field 'txtTypeTitle'", TextView.class);
    target.txtPayType = Utils.findRequiredViewAsType(source, R.id.txtPayType, "field 'txtPayType'", TextView.class);
    target.llMes1 = Utils.findRequiredViewAsType(source, R.id.llMes1, "field 'llMes1'", LinearLayout.class);
    target.txtMonthlyPrice = Utils.findRequiredViewAsType(source, R.id.txtMonthlyPrice, "field 'txtMonthlyPrice'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txtTip, "field 'txtTip'", TextView.class);
    target.propayRv = Utils.findRequiredViewAsType(source, R.id.propay_rv, "field 'propayRv'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.proAllmoneyTv = Utils.findRequiredViewAsType(source, R.id.pro_allmoney_tv, "field 'proAllmoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pro_topay_tv, "field 'proTopayTv' and method 'onViewClicked'");
    target.proTopayTv = Utils.castView(view, R.id.pro_topay_tv, "field 'proTopayTv'", TextView.class);
    proTopayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPopup, "field 'llPopup' and method 'onViewClicked'");
    target.llPopup = Utils.castView(view, R.id.llPopup, "field 'llPopup'", LinearLayout.class);
    llPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWechat, "field 'txtWechat' and method 'onViewClicked'");
    target.txtWechat = Utils.castView(view, R.id.txtWechat, "field 'txtWechat'", TextView.class);
    txtWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtZhifubao, "field 'txtZhifubao' and method 'onViewClicked'");
    target.txtZhifubao = Utils.castView(view, R.id.txtZhifubao, "field 'txtZhifubao'", TextView.class);
    txtZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.payBtm0Llt = Utils.findRequiredViewAsType(source, R.id.pay_btm0_llt, "field 'payBtm0Llt'", LinearLayout.class);
    target.otherPriceEt = Utils.findRequiredViewAsType(source, R.id.other_price_et, "field 'otherPriceEt'", EditText.class);
    target.otherNoticeTv = Utils.findRequiredViewAsType(source, R.id.other_notice_tv, "field 'otherNoticeTv'", TextView.class);
    target.otherBtnTv = Utils.findRequiredViewAsType(source, R.id.other_btn_tv, "field 'otherBtnTv'", TextView.class);
    target.payBtm1Llt = Utils.findRequiredViewAsType(source, R.id.pay_btm1_llt, "field 'payBtm1Llt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPayActivity target = this.target;
    // Because target is nulled right below before anything else is cleared, a second unbind always
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these widgets through the activity's fields reads null.
    target.pdBackIv = null;
    target.proHistoryTv = null;
    target.titleLlt = null;
    target.txtHouseTitle = null;
    target.txtHouseNum = null;
    target.txtTypeTitle = null;
    target.txtPayType = null;
    target.llMes1 = null;
    target.txtMonthlyPrice = null;
    target.txtTip = null;
    target.propayRv = null;
    target.llBottom = null;
    target.proAllmoneyTv = null;
    target.proTopayTv = null;
    target.llPopup = null;
    target.imgClose = null;
    target.txtWechat = null;
    target.txtZhifubao = null;
    target.btnSure = null;
    target.titleTv = null;
    target.txtTitle = null;
    target.payBtm0Llt = null;
    target.otherPriceEt = null;
    target.otherNoticeTv = null;
    target.otherBtnTv = null;
    target.payBtm1Llt = null;

    // Removing each listener also drops its captured reference to the activity, so the widgets no
    // longer hold it.
    pdBackIvView.setOnClickListener(null);
    pdBackIvView = null;
    proHistoryTvView.setOnClickListener(null);
    proHistoryTvView = null;
    proTopayTvView.setOnClickListener(null);
    proTopayTvView = null;
    llPopupView.setOnClickListener(null);
    llPopupView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtWechatView.setOnClickListener(null);
    txtWechatView = null;
    txtZhifubaoView.setOnClickListener(null);
    txtZhifubaoView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
