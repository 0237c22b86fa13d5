/*
 * Connects RepairOrderDetailActivity to its layout. The constructor looks up each view id under a
 * root view, casts it to the field's type and stores it in the activity. It also attaches
 * debounced click listeners to back_iv and ad_btn_tv, and both call onViewClicked. unbind reverses
 * this by nulling every field and removing both listeners, and it may succeed only once per
 * instance.
 */
package com.lornenia.xinjiangproperty.repair.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

/**
 * Keeps the target and the two clickable views so that unbind can later remove their listeners.
 */
public class RepairOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private RepairOrderDetailActivity target;

  private View backIvView;
  private View adBtnTvView;

  /**
   * Uses the window's decor view as the root, so every id must be found somewhere in the
   * activity's content.
   */
  public RepairOrderDetailActivity_ViewBinding(RepairOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type fails. The description string
   * names the field, and the method where there is one, for that failure message.
   */
  public RepairOrderDetailActivity_ViewBinding(final RepairOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // back_iv is first looked up as a plain View, so the same object can be cast into the field,
    // kept in backIvView and given a listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener forwards a click to doClick and drops clicks that arrive in quick
    // succession after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in a single call each.
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.adSignTv = Utils.findRequiredViewAsType(source, R.id.ad_sign_tv, "field 'adSignTv'", TextView.class);
    target.tvDemandMasterWorker = Utils.findRequiredViewAsType(source, R.id.tv_demand_master_worker, "field 'tvDemandMasterWorker'", TextView.class);
    target.llDemandMasterWorker = Utils.findRequiredViewAsType(source, R.id.ll_demand_master_worker, "field 'llDemandMasterWorker'", LinearLayout.class);
    target.tvDemandMasterWorkerMobile = Utils.findRequiredViewAsType(source, R.id.tv_demand_master_worker_mobile, "field 'tvDemandMasterWorkerMobile'", TextView.class);
    target.llDemandMasterWorkerMobile = Utils.findRequiredViewAsType(source, R.id.ll_demand_master_worker_mobile, "field 'llDemandMasterWorkerMobile'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvDemandContacts = Utils.findRequiredViewAsType(source, R.id.tv_demand_contacts, "field 'tvDemandContacts'", TextView.class);
    target.llDemandContacts = Utils.findRequiredViewAsType(source, R.id.ll_demand_contacts, "field 'llDemandContacts'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvDemandMobile = Utils.findRequiredViewAsType(source, R.id.tv_demand_mobile, "field 'tvDemandMobile'", TextView.class);
    target.llDemandMobile = Utils.findRequiredViewAsType(source, R.id.ll_demand_mobile, "field 'llDemandMobile'", LinearLayout.class);
    target.tvDemandRoom = Utils.findRequiredViewAsType(source, R.id.tv_demand_room, "field 'tvDemandRoom'", TextView.class);
    target.llDemandRoom = Utils.findRequiredViewAsType(source, R.id.ll_demand_room, "field 'llDemandRoom'", LinearLayout.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.llReleaseTime = Utils.findRequiredViewAsType(source, R.id.ll_release_time, "field 'llReleaseTime'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.llServiceTime = Utils.findRequiredViewAsType(source, R.id.ll_service_time, "field 'llServiceTime'", LinearLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tvDemandContent = Utils.findRequiredViewAsType(source, R.id.tv_demand_content, "field 'tvDemandContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recDemandImg = Utils.findRequiredViewAsType(source, R.id.rec_demand_img, "field 'recDemandImg'", RecyclerView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tvServiceEnd = Utils.findRequiredViewAsType(source, R.id.tv_service_end, "field 'tvServiceEnd'", TextView.class);
    target.llServiceEnd = Utils.findRequiredViewAsType(source, R.id.ll_service_end, "field 'llServiceEnd'", LinearLayout.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llEva = Utils.findRequiredViewAsType(source, R.id.ll_eva, "field 'llEva'", LinearLayout.class);
    target.payReasonTv = Utils.findRequiredViewAsType(source, R.id.pay_reason_tv, "field 'payReasonTv'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    target.payStateTv = Utils.findRequiredViewAsType(source, R.id.pay_state_tv, "field 'payStateTv'", TextView.class);
    target.payLlt = Utils.findRequiredViewAsType(source, R.id.pay_llt, "field 'payLlt'", LinearLayout.class);
    // ad_btn_tv is bound in the same way as back_iv and shares onViewClicked with it; the activity
    // tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.ad_btn_tv, "field 'adBtnTv' and method 'onViewClicked'");
    target.adBtnTv = Utils.castView(view, R.id.ad_btn_tv, "field 'adBtnTv'", TextView.class);
    adBtnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared. This lets the nulling below
    // proceed, while a second call fails at the check.
    RepairOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.backIv = null;
    target.titleLlt = null;
    target.adSignTv = null;
    target.tvDemandMasterWorker = null;
    target.llDemandMasterWorker = null;
    target.tvDemandMasterWorkerMobile = null;
    target.llDemandMasterWorkerMobile = null;
    target.tv1 = null;
    target.tvDemandContacts = null;
    target.llDemandContacts = null;
    target.tv2 = null;
    target.tvDemandMobile = null;
    target.llDemandMobile = null;
    target.tvDemandRoom = null;
    target.llDemandRoom = null;
    target.tvReleaseTime = null;
    target.llReleaseTime = null;
    target.tv3 = null;
    target.tvServiceTime = null;
    target.llServiceTime = null;
    target.tv4 = null;
    target.tvDemandContent = null;
    target.llContent = null;
    target.recDemandImg = null;
    target.tv5 = null;
    target.tvServiceEnd = null;
    target.llServiceEnd = null;
    target.rating = null;
    target.tvContent = null;
    target.llEva = null;
    target.payReasonTv = null;
    target.payMoneyTv = null;
    target.payStateTv = null;
    target.payLlt = null;
    target.adBtnTv = null;

    // Listeners are removed from the kept views so they no longer reference the target, and then
    // the views themselves are dropped.
    backIvView.setOnClickListener(null);
    backIvView = null;
    adBtnTvView.setOnClickListener(null);
    adBtnTvView = null;
  }
}
