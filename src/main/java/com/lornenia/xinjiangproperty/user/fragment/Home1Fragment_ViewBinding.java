/*
 * Wires the home fragment's layout to its fields and to its click handling. The constructor looks
 * up each view by id in the source hierarchy and stores it on the target fragment. For clickable
 * views it installs a debouncing listener that forwards to the single target.onViewClicked, which
 * must tell the views apart itself. The binding keeps its own reference to every clicked view so
 * that unbind can detach the listeners later. unbind may run only once.
 */
package com.lornenia.xinjiangproperty.user.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiaosu.view.text.VerticalRollingTextView;
import com.youth.banner.Banner;

public class Home1Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private Home1Fragment target;

  /**
   * Each view* field holds a view that got a click listener, so unbind can remove it; viewTvLock
   * through viewUhMorestarworkerTv have no field on the target, so these fields are their only
   * reference.
   */
  private View viewUhMessIv;

  private View viewTvOwnercarwash;

  private View viewTvSmarthome;

  private View viewTvPublicSafe;

  private View viewTvServercenter;

  private View viewUhTowaterTv;

  private View viewUhTopropertyTv;

  private View viewUhRanqiTv;

  private View viewUhToelecticTv;

  private View viewUhMoreactivityTv;

  private View viewUhNoticeTv;

  private View viewUhMorenoticeTv;

  private View viewUhMorewelfareTv;

  private View viewChondainTv;

  private View viewTvLock;

  private View viewTvBill;

  private View viewGotoPgcTv;

  private View viewTvCommunity;

  private View viewTvShop;

  private View viewTvAllServer;

  private View viewUhMoregossipTv;

  private View viewUhMorestarworkerTv;

  /**
   * target is final so the anonymous listeners can capture it; every lookup throws at once if the
   * id is missing from source or the view has the wrong type, so a layout change fails here rather
   * than later as a null field.
   */
  public Home1Fragment_ViewBinding(final Home1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent; the same view then serves both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.uh_mess_iv, "field 'uhMessIv' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch.
    target.uhMessIv = Utils.castView(view, R.id.uh_mess_iv, "field 'uhMessIv'", ImageView.class);
    // Kept here as well, because unbind nulls target.uhMessIv before it detaches the listener.
    viewUhMessIv = view;
    // DebouncingOnClickListener drops clicks until a re-enable posted on the main thread runs; the
    // flag is shared by all such listeners, so a double tap, or two buttons tapped in the same
    // frame, yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onViewClicked can tell the 22 sources apart.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type with no listener, so the binding keeps no reference of
    // its own to them.
    target.uhNumTv = Utils.findRequiredViewAsType(source, R.id.uh_num_tv, "field 'uhNumTv'", TextView.class);
    target.title0Llt = Utils.findRequiredViewAsType(source, R.id.title0_llt, "field 'title0Llt'", LinearLayout.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.homeNsv = Utils.findRequiredViewAsType(source, R.id.home_nsv, "field 'homeNsv'", NestedScrollView.class);
    target.homeSrl = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'homeSrl'", SmartRefreshLayout.class);
    target.xiaoquName = Utils.findRequiredViewAsType(source, R.id.xiaoqu_name, "field 'xiaoquName'", TextView.class);
    // The four entries from here through tv_servercenter are ImageButtons; castView fails if the
    // layout declares another type.
    view = Utils.findRequiredView(source, R.id.tv_ownercarwash, "field 'tvownercarwash' and method 'onViewClicked'");
    target.tvownercarwash = Utils.castView(view, R.id.tv_ownercarwash, "field 'tvownercarwash'", ImageButton.class);
    viewTvOwnercarwash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smarthome, "field 'tvsmarthome' and method 'onViewClicked'");
    target.tvsmarthome = Utils.castView(view, R.id.tv_smarthome, "field 'tvsmarthome'", ImageButton.class);
    viewTvSmarthome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publicSafe, "field 'tvPublicSafe' and method 'onViewClicked'");
    target.tvPublicSafe = Utils.castView(view, R.id.tv_publicSafe, "field 'tvPublicSafe'", ImageButton.class);
    viewTvPublicSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_servercenter, "field 'tvservercenter' and method 'onViewClicked'");
    target.tvservercenter = Utils.castView(view, R.id.tv_servercenter, "field 'tvservercenter'", ImageButton.class);
    viewTvServercenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lists, the banner and the rolling text are bound here without any listener.
    target.uhActivityRv = Utils.findRequiredViewAsType(source, R.id.uh_activity_rv, "field 'uhActivityRv'", RecyclerView.class);
    target.uhStarworkRv = Utils.findRequiredViewAsType(source, R.id.uh_starwork_rv, "field 'uhStarworkRv'", RecyclerView.class);
    target.uhMianBanner = Utils.findRequiredViewAsType(source, R.id.uh_mian_banner, "field 'uhMianBanner'", Banner.class);
    target.verticalRollingView = Utils.findRequiredViewAsType(source, R.id.verticalRollingView, "field 'verticalRollingView'", VerticalRollingTextView.class);
    // The field uhServerRv maps to the id uh_indexServer, so renaming either side must keep this
    // pairing.
    target.uhServerRv = Utils.findRequiredViewAsType(source, R.id.uh_indexServer, "field 'uhServerRv'", RecyclerView.class);
    target.uhWelfareRv = Utils.findRequiredViewAsType(source, R.id.uh_welfare_rv, "field 'uhWelfareRv'", RecyclerView.class);
    // From here through uh_morewelfare_tv the clickable views are TextViews.
    view = Utils.findRequiredView(source, R.id.uh_towater_tv, "field 'uhTowaterTv' and method 'onViewClicked'");
    target.uhTowaterTv = Utils.castView(view, R.id.uh_towater_tv, "field 'uhTowaterTv'", TextView.class);
    viewUhTowaterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uh_toproperty_tv, "field 'uhTopropertyTv' and method 'onViewClicked'");
    target.uhTopropertyTv = Utils.castView(view, R.id.uh_toproperty_tv, "field 'uhTopropertyTv'", TextView.class);
    viewUhTopropertyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uh_ranqi_tv, "field 'uhRanqiTv' and method 'onViewClicked'");
    target.uhRanqiTv = Utils.castView(view, R.id.uh_ranqi_tv, "field 'uhRanqiTv'", TextView.class);
    viewUhRanqiTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uh_toelectic_tv, "field 'uhToelecticTv' and method 'onViewClicked'");
    target.uhToelecticTv = Utils.castView(view, R.id.uh_toelectic_tv, "field 'uhToelecticTv'", TextView.class);
    viewUhToelecticTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uh_moreactivity_tv, "field 'uhMoreactivityTv' and method 'onViewClicked'");
    target.uhMoreactivityTv = Utils.castView(view, R.id.uh_moreactivity_tv, "field 'uhMoreactivityTv'", TextView.class);
    viewUhMoreactivityTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uh_notice_tv, "field 'uhNoticeTv' and method 'onViewClicked'");
    target.uhNoticeTv = Utils.castView(view, R.id.uh_notice_tv, "field 'uhNoticeTv'", TextView.class);
    viewUhNoticeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uh_morenotice_tv, "field 'uhMorenoticeTv' and method 'onViewClicked'");
    target.uhMorenoticeTv = Utils.castView(view, R.id.uh_morenotice_tv, "field 'uhMorenoticeTv'", TextView.class);
    viewUhMorenoticeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uh_morewelfare_tv, "field 'uhMorewelfareTv' and method 'onViewClicked'");
    target.uhMorewelfareTv = Utils.castView(view, R.id.uh_morewelfare_tv, "field 'uhMorewelfareTv'", TextView.class);
    viewUhMorewelfareTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tvChongDian binds the id chondain_tv and is an ImageButton, unlike the TextViews
    // before it.
    view = Utils.findRequiredView(source, R.id.chondain_tv, "field 'tvChongDian' and method 'onViewClicked'");
    target.tvChongDian = Utils.castView(view, R.id.chondain_tv, "field 'tvChongDian'", ImageButton.class);
    viewChondainTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are looked up only to attach the click handler; no target field receives
    // them, and the description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_lock, "method 'onViewClicked'");
    viewTvLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill, "method 'onViewClicked'");
    viewTvBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_pgc_tv, "method 'onViewClicked'");
    viewGotoPgcTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community, "method 'onViewClicked'");
    viewTvCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    viewTvShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_server, "method 'onViewClicked'");
    viewTvAllServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uh_moregossip_tv, "method 'onViewClicked'");
    viewUhMoregossipTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; any newly added clickable view needs a view* field here and a matching
    // teardown in unbind.
    view = Utils.findRequiredView(source, R.id.uh_morestarworker_tv, "method 'onViewClicked'");
    viewUhMorestarworkerTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null its views.
    Home1Fragment target = this.target;
    // A second unbind finds the target already null and throws, instead of dereferencing view*
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the fragment even if a later step throws.
    this.target = null;

    // All 26 view fields the constructor set on the target are reset to null, so the fragment
    // holds no view from the old layout through them.
    target.uhMessIv = null;
    target.uhNumTv = null;
    target.title0Llt = null;
    target.titleLlt = null;
    target.homeNsv = null;
    target.homeSrl = null;
    target.xiaoquName = null;
    target.tvownercarwash = null;
    target.tvsmarthome = null;
    target.tvPublicSafe = null;
    target.tvservercenter = null;
    target.uhActivityRv = null;
    target.uhStarworkRv = null;
    target.uhMianBanner = null;
    target.verticalRollingView = null;
    target.uhServerRv = null;
    target.uhWelfareRv = null;
    target.uhTowaterTv = null;
    target.uhTopropertyTv = null;
    target.uhRanqiTv = null;
    target.uhToelecticTv = null;
    target.uhMoreactivityTv = null;
    target.uhNoticeTv = null;
    target.uhMorenoticeTv = null;
    target.uhMorewelfareTv = null;
    target.tvChongDian = null;

    // Listeners are removed through the binding's own references, since the target fields were
    // just nulled and eight clicked views never had one; this stops the old views from calling
    // onViewClicked on a fragment whose fields are now null.
    viewUhMessIv.setOnClickListener(null);
    viewUhMessIv = null;
    viewTvOwnercarwash.setOnClickListener(null);
    viewTvOwnercarwash = null;
    viewTvSmarthome.setOnClickListener(null);
    viewTvSmarthome = null;
    viewTvPublicSafe.setOnClickListener(null);
    viewTvPublicSafe = null;
    viewTvServercenter.setOnClickListener(null);
    viewTvServercenter = null;
    viewUhTowaterTv.setOnClickListener(null);
    viewUhTowaterTv = null;
    viewUhTopropertyTv.setOnClickListener(null);
    viewUhTopropertyTv = null;
    viewUhRanqiTv.setOnClickListener(null);
    viewUhRanqiTv = null;
    viewUhToelecticTv.setOnClickListener(null);
    viewUhToelecticTv = null;
    viewUhMoreactivityTv.setOnClickListener(null);
    viewUhMoreactivityTv = null;
    viewUhNoticeTv.setOnClickListener(null);
    viewUhNoticeTv = null;
    viewUhMorenoticeTv.setOnClickListener(null);
    viewUhMorenoticeTv = null;
    viewUhMorewelfareTv.setOnClickListener(null);
    viewUhMorewelfareTv = null;
    viewChondainTv.setOnClickListener(null);
    viewChondainTv = null;
    // From viewTvLock on, these are the click-only views whose only reference was the binding.
    viewTvLock.setOnClickListener(null);
    viewTvLock = null;
    viewTvBill.setOnClickListener(null);
    viewTvBill = null;
    viewGotoPgcTv.setOnClickListener(null);
    viewGotoPgcTv = null;
    viewTvCommunity.setOnClickListener(null);
    viewTvCommunity = null;
    viewTvShop.setOnClickListener(null);
    viewTvShop = null;
    viewTvAllServer.setOnClickListener(null);
    viewTvAllServer = null;
    viewUhMoregossipTv.setOnClickListener(null);
    viewUhMoregossipTv = null;
    // Keep this list in step with the constructor: a view* field that was never assigned would
    // throw a NullPointerException here.
    viewUhMorestarworkerTv.setOnClickListener(null);
    viewUhMorestarworkerTv = null;
  }
}
