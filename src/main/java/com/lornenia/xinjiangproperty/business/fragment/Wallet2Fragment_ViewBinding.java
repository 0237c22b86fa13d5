/*
 * Links each annotated field of Wallet2Fragment to its view in the inflated layout, and sends
 * clicks on the three clickable views to onViewClicked. The constructor looks up each required
 * view by id and casts it to the field's type. It keeps the clickable views in its own fields so
 * that unbind can later remove their listeners. unbind may run only once; it sets every bound
 * field to null.
 */
package com.lornenia.xinjiangproperty.business.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Wallet2Fragment_ViewBinding implements Unbinder {
  private Wallet2Fragment target;

  /**
   * These three fields hold the views that have click listeners, so unbind can detach those
   * listeners after the target's fields are cleared.
   */
  private View view2131231847;
  private View view2131231837;
  private View view2131231846;

  public Wallet2Fragment_ViewBinding(final Wallet2Fragment target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description text is only used in the error raised if the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.towithdraw_tv, "field 'towithdrawTv' and method 'onViewClicked'");
    target.towithdrawTv = Utils.castView(view, R.id.towithdraw_tv, "field 'towithdrawTv'", TextView.class);
    view2131231847 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap starts
    // only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.walletmoneyTv = Utils.findRequiredViewAsType(source, R.id.walletmoney_tv, "field 'walletmoneyTv'", TextView.class);
    target.allmoneyTv = Utils.findRequiredViewAsType(source, R.id.allmoney_tv, "field 'allmoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toall_detail_tv, "field 'toallDetailTv' and method 'onViewClicked'");
    target.toallDetailTv = Utils.castView(view, R.id.toall_detail_tv, "field 'toallDetailTv'", TextView.class);
    view2131231837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.withdrawmoneyTv = Utils.findRequiredViewAsType(source, R.id.withdrawmoney_tv, "field 'withdrawmoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.towithdraw_detail_tv, "field 'towithdrawDetailTv' and method 'onViewClicked'");
    target.towithdrawDetailTv = Utils.castView(view, R.id.towithdraw_detail_tv, "field 'towithdrawDetailTv'", TextView.class);
    view2131231846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.walletSrl = Utils.findRequiredViewAsType(source, R.id.wallet_srl, "field 'walletSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Wallet2Fragment target = this.target;
    // A second call fails here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.towithdrawTv = null;
    target.titleLlt = null;
    target.walletmoneyTv = null;
    target.allmoneyTv = null;
    target.toallDetailTv = null;
    target.withdrawmoneyTv = null;
    target.towithdrawDetailTv = null;
    target.walletSrl = null;

    // Removing the listeners stops the views from keeping references to the listener objects,
    // which point back to the fragment.
    view2131231847.setOnClickListener(null);
    view2131231847 = null;
    view2131231837.setOnClickListener(null);
    view2131231837 = null;
    view2131231846.setOnClickListener(null);
    view2131231846 = null;
  }
}
