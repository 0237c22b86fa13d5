/*
 * Binds the views of JYDemandDetailActivity's layout into the activity's fields by id, and routes
 * clicks on four of them (back, bottom action, pay and pay-confirm) to its onViewClicked. The
 * constructor looks up each view under the given root and fails at once if a required id is
 * missing or has the wrong type. The four click views are kept so unbind can remove their
 * listeners. unbind clears every field and listener and may be called only once per binding.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class JYDemandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private JYDemandDetailActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the other three click-view fields serve
   * the same purpose.
   */
  private View backImgClickView;

  private View tvBottomClickView;

  private View payTopayTvClickView;

  private View payOkTvClickView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, or the required
   * lookups throw.
   */
  public JYDemandDetailActivity_ViewBinding(JYDemandDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JYDemandDetailActivity_ViewBinding(final JYDemandDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that message. castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickView = view;
    // The listener captures the final target and passes on the clicked view, so onViewClicked
    // tells the four sources apart by id. DebouncingOnClickListener ignores further taps until the
    // main thread runs the re-enable step it posts after each accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step by findRequiredViewAsType, which
    // throws if the view is missing or of another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    tvBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail rows come in pairs: a text view and a LinearLayout for each field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvDemandContacts = Utils.findRequiredViewAsType(source, R.id.tv_demand_contacts, "field 'tvDemandContacts'", TextView.class);
    target.llDemandContacts = Utils.findRequiredViewAsType(source, R.id.ll_demand_contacts, "field 'llDemandContacts'", LinearLayout.class);
    target.tvDemandMobile = Utils.findRequiredViewAsType(source, R.id.tv_demand_mobile, "field 'tvDemandMobile'", TextView.class);
    target.llDemandMobile = Utils.findRequiredViewAsType(source, R.id.ll_demand_mobile, "field 'llDemandMobile'", LinearLayout.class);
    target.tvDemandMasterWorker = Utils.findRequiredViewAsType(source, R.id.tv_demand_master_worker, "field 'tvDemandMasterWorker'", TextView.class);
    target.llDemandMasterWorker = Utils.findRequiredViewAsType(source, R.id.ll_demand_master_worker, "field 'llDemandMasterWorker'", LinearLayout.class);
    target.tvDemandMasterWorkerMobile = Utils.findRequiredViewAsType(source, R.id.tv_demand_master_worker_mobile, "field 'tvDemandMasterWorkerMobile'", TextView.class);
    target.llDemandMasterWorkerMobile = Utils.findRequiredViewAsType(source, R.id.ll_demand_master_worker_mobile, "field 'llDemandMasterWorkerMobile'", LinearLayout.class);
    target.tvDemandRoom = Utils.findRequiredViewAsType(source, R.id.tv_demand_room, "field 'tvDemandRoom'", TextView.class);
    target.llDemandRoom = Utils.findRequiredViewAsType(source, R.id.ll_demand_room, "field 'llDemandRoom'", LinearLayout.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.llReleaseTime = Utils.findRequiredViewAsType(source, R.id.ll_release_time, "field 'llReleaseTime'", LinearLayout.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.llServiceTime = Utils.findRequiredViewAsType(source, R.id.ll_service_time, "field 'llServiceTime'", LinearLayout.class);
    target.tvServiceEnd = Utils.findRequiredViewAsType(source, R.id.tv_service_end, "field 'tvServiceEnd'", TextView.class);
    target.llServiceEnd = Utils.findRequiredViewAsType(source, R.id.ll_service_end, "field 'llServiceEnd'", LinearLayout.class);
    target.tvDemandContent = Utils.findRequiredViewAsType(source, R.id.tv_demand_content, "field 'tvDemandContent'", TextView.class);
    target.recDemandImg = Utils.findRequiredViewAsType(source, R.id.rec_demand_img, "field 'recDemandImg'", RecyclerView.class);
    target.llEva = Utils.findRequiredViewAsType(source, R.id.ll_eva, "field 'llEva'", LinearLayout.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    // Each view is cast to the declared field type, not to what its id suggests. ad22_btn_tv is
    // bound as a LinearLayout, so changing the layout or the field type alone makes the cast
    // throw.
    target.ad22BtnTv = Utils.findRequiredViewAsType(source, R.id.ad22_btn_tv, "field 'ad22BtnTv'", LinearLayout.class);
    target.payReasonTv = Utils.findRequiredViewAsType(source, R.id.pay_reason_tv, "field 'payReasonTv'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    target.payStateTv = Utils.findRequiredViewAsType(source, R.id.pay_state_tv, "field 'payStateTv'", TextView.class);
    // The last two click sources; both are wired to the same onViewClicked as the back and bottom
    // views.
    view = Utils.findRequiredView(source, R.id.pay_topay_tv, "field 'payTopayTv' and method 'onViewClicked'");
    target.payTopayTv = Utils.castView(view, R.id.pay_topay_tv, "field 'payTopayTv'", TextView.class);
    payTopayTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ok_tv, "field 'payOkTv' and method 'onViewClicked'");
    target.payOkTv = Utils.castView(view, R.id.pay_ok_tv, "field 'payOkTv'", TextView.class);
    payOkTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payLlt = Utils.findRequiredViewAsType(source, R.id.pay_llt, "field 'payLlt'", LinearLayout.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared first, so a second call throws instead of
    // clearing again.
    JYDemandDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the activity no longer holds these views; any use of them after
    // unbind sees null.
    target.backImg = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvStatus = null;
    target.tvBottom = null;
    target.tvContent = null;
    target.llContent = null;
    target.tvDemandContacts = null;
    target.llDemandContacts = null;
    target.tvDemandMobile = null;
    target.llDemandMobile = null;
    target.tvDemandMasterWorker = null;
    target.llDemandMasterWorker = null;
    target.tvDemandMasterWorkerMobile = null;
    target.llDemandMasterWorkerMobile = null;
    target.tvDemandRoom = null;
    target.llDemandRoom = null;
    target.tvReleaseTime = null;
    target.llReleaseTime = null;
    target.tvServiceTime = null;
    target.llServiceTime = null;
    target.tvServiceEnd = null;
    target.llServiceEnd = null;
    target.tvDemandContent = null;
    target.recDemandImg = null;
    target.llEva = null;
    target.toolbarMenu = null;
    target.rating = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.ad22BtnTv = null;
    target.payReasonTv = null;
    target.payMoneyTv = null;
    target.payStateTv = null;
    target.payTopayTv = null;
    target.payOkTv = null;
    target.payLlt = null;
    target.titleLlt = null;

    // Each listener holds the target, so detaching it stops the views from reaching the activity
    // after unbind.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    tvBottomClickView.setOnClickListener(null);
    tvBottomClickView = null;
    payTopayTvClickView.setOnClickListener(null);
    payTopayTvClickView = null;
    payOkTvClickView.setOnClickListener(null);
    payOkTvClickView = null;
  }
}
