/*
 * Binds OrderDetailActivity's view fields to views found by id and sends clicks on four of them to
 * its onViewClicked method, using ButterKnife. The one-argument constructor searches the activity
 * window's decor view, while the two-argument one takes any root view. Each view is looked up,
 * cast to the field's type and stored on the target. The four clickable views are also kept in
 * this object's own fields so unbind can detach their listeners later. unbind must follow
 * construction and may run only once; it nulls every field it set and removes those listeners.
 */
package com.lornenia.xinjiangproperty.all;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null and checks for null to detect a second call.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can clear the click listener attached in the constructor; the other three
   * View fields below serve the same purpose for the other clickable views.
   */
  private View view2131230894;

  private View view2131231448;

  private View view2131231458;

  private View view2131230831;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, quoting
    // this description string. The string names both the field and the click method, so the error
    // shows what needed the view.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, so the layout and the field type must
    // agree.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131230894 = view;
    // DebouncingOnClickListener lets one click through and drops further clicks on any debounced
    // view until a reset posted to the main thread runs. This stops a double tap from calling
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, and the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call
    // and fails in the same ways.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.odUsernameTv = Utils.findRequiredViewAsType(source, R.id.od_username_tv, "field 'odUsernameTv'", TextView.class);
    target.odUserphoneTv = Utils.findRequiredViewAsType(source, R.id.od_userphone_tv, "field 'odUserphoneTv'", TextView.class);
    target.odUseraddressTv = Utils.findRequiredViewAsType(source, R.id.od_useraddress_tv, "field 'odUseraddressTv'", TextView.class);
    target.noaddressTv = Utils.findRequiredViewAsType(source, R.id.noaddress_tv, "field 'noaddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_tocheck_rl, "field 'addressTocheckRl' and method 'onViewClicked'");
    target.addressTocheckRl = Utils.castView(view, R.id.address_tocheck_rl, "field 'addressTocheckRl'", RelativeLayout.class);
    view2131230831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.odShopnameTv = Utils.findRequiredViewAsType(source, R.id.od_shopname_tv, "field 'odShopnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.od_toshop_llt, "field 'odToshopLlt' and method 'onViewClicked'");
    target.odToshopLlt = Utils.castView(view, R.id.od_toshop_llt, "field 'odToshopLlt'", LinearLayout.class);
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.odRv = Utils.findRequiredViewAsType(source, R.id.od_rv, "field 'odRv'", RecyclerView.class);
    target.odAllnumTv = Utils.findRequiredViewAsType(source, R.id.od_allnum_tv, "field 'odAllnumTv'", TextView.class);
    target.odAllmoneyTv = Utils.findRequiredViewAsType(source, R.id.od_allmoney_tv, "field 'odAllmoneyTv'", TextView.class);
    target.lltOrderSum = Utils.findRequiredViewAsType(source, R.id.llt_order_sum, "field 'lltOrderSum'", LinearLayout.class);
    target.odOrdernoTv = Utils.findRequiredViewAsType(source, R.id.od_orderno_tv, "field 'odOrdernoTv'", TextView.class);
    target.odTimeTv = Utils.findRequiredViewAsType(source, R.id.od_time_tv, "field 'odTimeTv'", TextView.class);
    target.odRealpriceTv = Utils.findRequiredViewAsType(source, R.id.od_realprice_tv, "field 'odRealpriceTv'", TextView.class);
    target.odRealpriceLlt = Utils.findRequiredViewAsType(source, R.id.od_realprice_llt, "field 'odRealpriceLlt'", LinearLayout.class);
    target.lltOrderMess = Utils.findRequiredViewAsType(source, R.id.llt_order_mess, "field 'lltOrderMess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.od_btn_tv, "field 'odBtnTv' and method 'onViewClicked'");
    target.odBtnTv = Utils.castView(view, R.id.od_btn_tv, "field 'odBtnTv'", TextView.class);
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lltOrderBtn = Utils.findRequiredViewAsType(source, R.id.llt_order_btn, "field 'lltOrderBtn'", LinearLayout.class);
    target.odCommentcontentTv = Utils.findRequiredViewAsType(source, R.id.od_commentcontent_tv, "field 'odCommentcontentTv'", TextView.class);
    target.odCommentimgLlt = Utils.findRequiredViewAsType(source, R.id.od_commentimg_llt, "field 'odCommentimgLlt'", LinearLayout.class);
    target.lltOrderComment = Utils.findRequiredViewAsType(source, R.id.llt_order_comment, "field 'lltOrderComment'", LinearLayout.class);
    target.btnAllmoneyTv = Utils.findRequiredViewAsType(source, R.id.btn_allmoney_tv, "field 'btnAllmoneyTv'", TextView.class);
    target.lltOrderBottom = Utils.findRequiredViewAsType(source, R.id.llt_order_bottom, "field 'lltOrderBottom'", LinearLayout.class);
    target.odcImg0Iv = Utils.findRequiredViewAsType(source, R.id.odc_img0_iv, "field 'odcImg0Iv'", ImageView.class);
    target.odcImg1Iv = Utils.findRequiredViewAsType(source, R.id.odc_img1_iv, "field 'odcImg1Iv'", ImageView.class);
    target.odcImg2Iv = Utils.findRequiredViewAsType(source, R.id.odc_img2_iv, "field 'odcImg2Iv'", ImageView.class);
    target.odRunpriceTv = Utils.findRequiredViewAsType(source, R.id.od_runprice_tv, "field 'odRunpriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails here instead of reaching the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree once binding
    // ends.
    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.odUsernameTv = null;
    target.odUserphoneTv = null;
    target.odUseraddressTv = null;
    target.noaddressTv = null;
    target.addressTocheckRl = null;
    target.odShopnameTv = null;
    target.odToshopLlt = null;
    target.odRv = null;
    target.odAllnumTv = null;
    target.odAllmoneyTv = null;
    target.lltOrderSum = null;
    target.odOrdernoTv = null;
    target.odTimeTv = null;
    target.odRealpriceTv = null;
    target.odRealpriceLlt = null;
    target.lltOrderMess = null;
    target.odBtnTv = null;
    target.lltOrderBtn = null;
    target.odCommentcontentTv = null;
    target.odCommentimgLlt = null;
    target.lltOrderComment = null;
    target.btnAllmoneyTv = null;
    target.lltOrderBottom = null;
    target.odcImg0Iv = null;
    target.odcImg1Iv = null;
    target.odcImg2Iv = null;
    target.odRunpriceTv = null;

    // Removing each listener breaks the link from the view back to the target captured by the
    // anonymous listener; then the stored reference is dropped.
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131231458.setOnClickListener(null);
    view2131231458 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
  }
}
