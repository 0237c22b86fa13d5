/*
 * Connects CreateOrderOneActivity's annotated fields and click handler to the views of a given
 * root. Each field is looked up by id with a required lookup and cast to its declared type. Five
 * clickable views get a DebouncingOnClickListener that forwards to onViewClicked, and they are
 * kept in fields so unbind can detach them. unbind nulls every bound field and listener and
 * refuses to run twice.
 */
package com.lornenia.xinjiangproperty.all;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class CreateOrderOneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null means the bindings are already cleared.
   */
  private CreateOrderOneActivity target;

  /**
   * Holds the back_iv view so unbind can remove its listener.
   */
  private View view2131230894;

  /**
   * Holds the address_tocheck_rl view so unbind can remove its listener.
   */
  private View view2131230831;

  /**
   * Holds the igl_jian_tv view so unbind can remove its listener.
   */
  private View view2131231163;

  /**
   * Holds the igl_add_tv view so unbind can remove its listener.
   */
  private View view2131231158;

  /**
   * Holds the coa_topay_tv view so unbind can remove its listener.
   */
  private View view2131230978;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * window; the layout must already be set.
   */
  public CreateOrderOneActivity_ViewBinding(CreateOrderOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderOneActivity_ViewBinding(final CreateOrderOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131230894 = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which combines the lookup and the
    // cast.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.odUsernameTv = Utils.findRequiredViewAsType(source, R.id.od_username_tv, "field 'odUsernameTv'", TextView.class);
    target.odUserphoneTv = Utils.findRequiredViewAsType(source, R.id.od_userphone_tv, "field 'odUserphoneTv'", TextView.class);
    target.odUseraddressTv = Utils.findRequiredViewAsType(source, R.id.od_useraddress_tv, "field 'odUseraddressTv'", TextView.class);
    target.noaddressTv = Utils.findRequiredViewAsType(source, R.id.noaddress_tv, "field 'noaddressTv'", TextView.class);
    // This view gets both the field and the click handler, so it follows the same lookup, cast and
    // keep steps as back_iv.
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
    target.odToshopLlt = Utils.findRequiredViewAsType(source, R.id.od_toshop_llt, "field 'odToshopLlt'", LinearLayout.class);
    target.iglImgIv = Utils.findRequiredViewAsType(source, R.id.igl_img_iv, "field 'iglImgIv'", ImageView.class);
    target.iglNameTv = Utils.findRequiredViewAsType(source, R.id.igl_name_tv, "field 'iglNameTv'", TextView.class);
    target.iglPriceTv = Utils.findRequiredViewAsType(source, R.id.igl_price_tv, "field 'iglPriceTv'", TextView.class);
    target.iglNumTv = Utils.findRequiredViewAsType(source, R.id.igl_num_tv, "field 'iglNumTv'", TextView.class);
    // The minus and plus views both route to onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.igl_jian_tv, "field 'iglJianTv' and method 'onViewClicked'");
    target.iglJianTv = Utils.castView(view, R.id.igl_jian_tv, "field 'iglJianTv'", TextView.class);
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iglBuynumTv = Utils.findRequiredViewAsType(source, R.id.igl_buynum_tv, "field 'iglBuynumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igl_add_tv, "field 'iglAddTv' and method 'onViewClicked'");
    target.iglAddTv = Utils.castView(view, R.id.igl_add_tv, "field 'iglAddTv'", TextView.class);
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnAllmoneyTv = Utils.findRequiredViewAsType(source, R.id.btn_allmoney_tv, "field 'btnAllmoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coa_topay_tv, "field 'coaTopayTv' and method 'onViewClicked'");
    target.coaTopayTv = Utils.castView(view, R.id.coa_topay_tv, "field 'coaTopayTv'", TextView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lltOrderBottom = Utils.findRequiredViewAsType(source, R.id.llt_order_bottom, "field 'lltOrderBottom'", LinearLayout.class);
    target.iglRunpriceTv = Utils.findRequiredViewAsType(source, R.id.igl_runprice_tv, "field 'iglRunpriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateOrderOneActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no view references after unbind.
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
    target.iglImgIv = null;
    target.iglNameTv = null;
    target.iglPriceTv = null;
    target.iglNumTv = null;
    target.iglJianTv = null;
    target.iglBuynumTv = null;
    target.iglAddTv = null;
    target.btnAllmoneyTv = null;
    target.coaTopayTv = null;
    target.lltOrderBottom = null;
    target.iglRunpriceTv = null;

    // Removing each listener drops the view's reference to the target through the anonymous
    // listener.
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
  }
}
