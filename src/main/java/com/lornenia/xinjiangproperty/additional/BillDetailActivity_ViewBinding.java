/*
 * Connects BillDetailActivity's bound views and its single click handler without reflection. The
 * constructor looks up each id in source, which defaults to the window's decor view, and stores it
 * in the activity's package-visible field. For the eight clickable ids it also keeps the view and
 * installs a debounced listener that forwards to onViewClicked(View). unbind reverses all of this
 * once, nulling the activity's fields and removing the listeners, so the activity must not touch
 * those fields afterwards.
 */
package com.lornenia.xinjiangproperty.additional;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind finds it null and throws.
   */
  private BillDetailActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener even after the activity's field
   * is cleared.
   */
  private View backIvClickView;
  private View titleRightClickView;
  private View tvPayClickView;
  private View txtWechatClickView;
  private View txtZhifubaoClickView;
  private View btnSureClickView;
  private View imgCloseClickView;
  private View llPopupClickView;

  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // Uses the whole window, so it must run after setContentView has inflated the layout, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent,
    // so a layout missing any of these ids stops binding at that view.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvClickView = view;
    // The debounced listener passes the clicked view on unchanged, which is what lets
    // onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTitleRight' and method 'onViewClicked'");
    target.mTitleRight = Utils.castView(view, R.id.title_right, "field 'mTitleRight'", TextView.class);
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'mTitleLlt'", LinearLayout.class);
    target.mTvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvMoneys = Utils.findRequiredViewAsType(source, R.id.tv_moneys, "field 'mTvMoneys'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    imgCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWechat, "field 'mTxtWechat' and method 'onViewClicked'");
    target.mTxtWechat = Utils.castView(view, R.id.txtWechat, "field 'mTxtWechat'", TextView.class);
    txtWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtZhifubao, "field 'mTxtZhifubao' and method 'onViewClicked'");
    target.mTxtZhifubao = Utils.castView(view, R.id.txtZhifubao, "field 'mTxtZhifubao'", TextView.class);
    txtZhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", Button.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Giving llPopup a listener makes the backdrop clickable, so taps on it are consumed there
    // instead of reaching the list beneath, even though onViewClicked has no case for it.
    view = Utils.findRequiredView(source, R.id.llPopup, "field 'mLlPopup' and method 'onViewClicked'");
    target.mLlPopup = Utils.castView(view, R.id.llPopup, "field 'mLlPopup'", LinearLayout.class);
    llPopupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // Guards against calling unbind twice: the first call nulls target, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's bound fields are null, so code that touches them, such as
    // the pay receiver using mLlPopup, must not run after unbind.
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTitleRight = null;
    target.mTitleLlt = null;
    target.mTvRoom = null;
    target.mRvList = null;
    target.mTvMoneys = null;
    target.mTvPay = null;
    target.mTxtTitle = null;
    target.mImgClose = null;
    target.mTxtWechat = null;
    target.mTxtZhifubao = null;
    target.mBtnSure = null;
    target.mLlPopup = null;

    // Listeners are removed through the saved views, so each view stops forwarding to the activity
    // once it is unbound.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    txtWechatClickView.setOnClickListener(null);
    txtWechatClickView = null;
    txtZhifubaoClickView.setOnClickListener(null);
    txtZhifubaoClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    llPopupClickView.setOnClickListener(null);
    llPopupClickView = null;
  }
}
