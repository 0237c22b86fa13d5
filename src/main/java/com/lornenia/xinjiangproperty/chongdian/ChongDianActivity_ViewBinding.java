/*
 * Attaches the views of a ChongDianActivity layout to the activity's fields and sends clicks on
 * nine of them to its onViewClicked, then reverses both in unbind. The constructor looks up each
 * view by id inside a source view, casts it to the field's type and stores it on the target.
 * Clickable views are also kept here so unbind can detach their listeners. Construction needs the
 * activity's layout already set, because every lookup is required, and unbind may run only once
 * per instance.
 */
package com.lornenia.xinjiangproperty.chongdian;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class ChongDianActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null marks the
   * bindings as already cleared.
   */
  private ChongDianActivity target;

  /**
   * Each private View field below holds one clickable view, kept only so that unbind can remove
   * its click listener.
   */
  private View view7f0800c1;

  private View view7f080200;

  private View view7f080337;

  private View view7f0800db;

  private View view7f0801db;

  private View view7f0804fb;

  private View view7f0804fc;

  private View view7f0800c0;

  private View view7f080305;

  @UiThread
  public ChongDianActivity_ViewBinding(ChongDianActivity target) {
    // Uses the decor view as the root so the whole window is searched, which means setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongDianActivity_ViewBinding(final ChongDianActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when this id is
    // absent from the source view.
    view = Utils.findRequiredView(source, R.id.btn_ChongDian, "field 'btnChongDian' and method 'onViewClicked'");
    // Throws an exception naming btnChongDian if the view found is not an ImageButton.
    target.btnChongDian = Utils.castView(view, R.id.btn_ChongDian, "field 'btnChongDian'", ImageButton.class);
    view7f0800c1 = view;
    // Each clickable view gets its own debouncing listener, and all of them call the same
    // onViewClicked, so the activity must tell them apart by the clicked view's id. The debouncing
    // drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler use a single lookup-and-cast call and are not kept in a
    // private field.
    target.irwTimeTv = Utils.findRequiredViewAsType(source, R.id.irw_time_tv, "field 'irwTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.irw_time_llt, "field 'irwTimeLlt' and method 'onViewClicked'");
    target.irwTimeLlt = Utils.castView(view, R.id.irw_time_llt, "field 'irwTimeLlt'", LinearLayout.class);
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_topay_tv, "field 'proTopayTv' and method 'onViewClicked'");
    target.proTopayTv = Utils.castView(view, R.id.pro_topay_tv, "field 'proTopayTv'", TextView.class);
    view7f080337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_llPopup, "field 'cdPayPopup' and method 'onViewClicked'");
    target.cdPayPopup = Utils.castView(view, R.id.cd_llPopup, "field 'cdPayPopup'", LinearLayout.class);
    view7f0800db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0801db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWechat, "field 'txtWechat' and method 'onViewClicked'");
    target.txtWechat = Utils.castView(view, R.id.txtWechat, "field 'txtWechat'", TextView.class);
    view7f0804fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtZhifubao, "field 'txtZhifubao' and method 'onViewClicked'");
    target.txtZhifubao = Utils.castView(view, R.id.txtZhifubao, "field 'txtZhifubao'", TextView.class);
    view7f0804fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pd_back_iv, "field 'pdBackIv' and method 'onViewClicked'");
    target.pdBackIv = Utils.castView(view, R.id.pd_back_iv, "field 'pdBackIv'", ImageView.class);
    view7f080305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last five views are only assigned to fields; none of them gets a listener here.
    target.proAllmoneyTv = Utils.findRequiredViewAsType(source, R.id.pro_allmoney_tv, "field 'proAllmoneyTv'", TextView.class);
    target.icTimeArea = Utils.findRequiredViewAsType(source, R.id.ic_timeArea, "field 'icTimeArea'", LinearLayout.class);
    target.gpTimeChoose = Utils.findRequiredViewAsType(source, R.id.gp_time_Choose, "field 'gpTimeChoose'", RadioGroup.class);
    target.ckSelfSetTime = Utils.findRequiredViewAsType(source, R.id.ck_SelfSetTime, "field 'ckSelfSetTime'", CheckBox.class);
    target.tvPriceModeTitle = Utils.findRequiredViewAsType(source, R.id.PriceModeTitle, "field 'tvPriceModeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChongDianActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its references to the views once it is unbound.
    target.btnChongDian = null;
    target.irwTimeTv = null;
    target.irwTimeLlt = null;
    target.proTopayTv = null;
    target.cdPayPopup = null;
    target.imgClose = null;
    target.txtWechat = null;
    target.txtZhifubao = null;
    target.btnSure = null;
    target.titleTv = null;
    target.pdBackIv = null;
    target.proAllmoneyTv = null;
    target.icTimeArea = null;
    target.gpTimeChoose = null;
    target.ckSelfSetTime = null;
    target.tvPriceModeTitle = null;

    // Each listener is an anonymous class that captures the target, so removing it breaks the
    // view's path back to the activity. The fields are then nulled so the binding itself holds no
    // views.
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
    view7f080337.setOnClickListener(null);
    view7f080337 = null;
    view7f0800db.setOnClickListener(null);
    view7f0800db = null;
    view7f0801db.setOnClickListener(null);
    view7f0801db = null;
    view7f0804fb.setOnClickListener(null);
    view7f0804fb = null;
    view7f0804fc.setOnClickListener(null);
    view7f0804fc = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
    view7f080305.setOnClickListener(null);
    view7f080305 = null;
  }
}
