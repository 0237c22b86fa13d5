/*
 * Connects ApplyShopActivity's annotated fields and its click handler to the layout's views, and
 * undoes that connection on unbind. The constructor looks up each of the eighteen views by id and
 * casts it to the field's type. The six views that are also click targets are kept in private
 * fields and get a DebouncingOnClickListener that forwards to onViewClicked. unbind may run only
 * once after construction: it clears every view field on the activity and detaches the six
 * listeners through the saved references.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class ApplyShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private ApplyShopActivity target;

  /**
   * Each of these is kept only so unbind can remove the click listener that view received.
   */
  private View backIvClickView;
  private View vcdPartLltClickView;
  private View vcdXieyiTvClickView;
  private View vcdBtnTvClickView;
  private View noRetryTvClickView;
  private View vcdProfessLltClickView;

  /**
   * Activity form: views are looked up under the window's decor view, so setContentView must
   * already have run.
   */
  public ApplyShopActivity_ViewBinding(ApplyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source; the
   * description strings name the field and method in that error.
   */
  public ApplyShopActivity_ViewBinding(final ApplyShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled. This
    // keeps a quick double tap on the submit button from starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.vcdShopnameTv = Utils.findRequiredViewAsType(source, R.id.vcd_shopname_tv, "field 'vcdShopnameTv'", EditText.class);
    target.vcdNameTv = Utils.findRequiredViewAsType(source, R.id.vcd_name_tv, "field 'vcdNameTv'", EditText.class);
    target.vcdPhoneTv = Utils.findRequiredViewAsType(source, R.id.vcd_phone_tv, "field 'vcdPhoneTv'", EditText.class);
    target.vcdPartTv = Utils.findRequiredViewAsType(source, R.id.vcd_part_tv, "field 'vcdPartTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vcd_part_llt, "field 'vcdPartLlt' and method 'onViewClicked'");
    target.vcdPartLlt = Utils.castView(view, R.id.vcd_part_llt, "field 'vcdPartLlt'", LinearLayout.class);
    vcdPartLltClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vcdDetailaddressTv = Utils.findRequiredViewAsType(source, R.id.vcd_detailaddress_tv, "field 'vcdDetailaddressTv'", EditText.class);
    target.vcdImgRv = Utils.findRequiredViewAsType(source, R.id.vcd_img_rv, "field 'vcdImgRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vcd_xieyi_tv, "field 'vcdXieyiTv' and method 'onViewClicked'");
    target.vcdXieyiTv = Utils.castView(view, R.id.vcd_xieyi_tv, "field 'vcdXieyiTv'", TextView.class);
    vcdXieyiTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vcd_btn_tv, "field 'vcdBtnTv' and method 'onViewClicked'");
    target.vcdBtnTv = Utils.castView(view, R.id.vcd_btn_tv, "field 'vcdBtnTv'", TextView.class);
    vcdBtnTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showNsv = Utils.findRequiredViewAsType(source, R.id.show_nsv, "field 'showNsv'", NestedScrollView.class);
    target.noSignTv = Utils.findRequiredViewAsType(source, R.id.no_sign_tv, "field 'noSignTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_retry_tv, "field 'noRetryTv' and method 'onViewClicked'");
    target.noRetryTv = Utils.castView(view, R.id.no_retry_tv, "field 'noRetryTv'", TextView.class);
    noRetryTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noLlt = Utils.findRequiredViewAsType(source, R.id.no_llt, "field 'noLlt'", LinearLayout.class);
    target.vcdProfessTv = Utils.findRequiredViewAsType(source, R.id.vcd_profess_tv, "field 'vcdProfessTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vcd_profess_llt, "field 'vcdProfessLlt' and method 'onViewClicked'");
    target.vcdProfessLlt = Utils.castView(view, R.id.vcd_profess_llt, "field 'vcdProfessLlt'", LinearLayout.class);
    vcdProfessLltClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyShopActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, so code that runs on it after unbind
    // sees no views.
    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.vcdShopnameTv = null;
    target.vcdNameTv = null;
    target.vcdPhoneTv = null;
    target.vcdPartTv = null;
    target.vcdPartLlt = null;
    target.vcdDetailaddressTv = null;
    target.vcdImgRv = null;
    target.vcdXieyiTv = null;
    target.vcdBtnTv = null;
    target.showNsv = null;
    target.noSignTv = null;
    target.noRetryTv = null;
    target.noLlt = null;
    target.vcdProfessTv = null;
    target.vcdProfessLlt = null;

    // Listeners are removed through the saved views, because the activity's fields were just
    // cleared.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    vcdPartLltClickView.setOnClickListener(null);
    vcdPartLltClickView = null;
    vcdXieyiTvClickView.setOnClickListener(null);
    vcdXieyiTvClickView = null;
    vcdBtnTvClickView.setOnClickListener(null);
    vcdBtnTvClickView = null;
    noRetryTvClickView.setOnClickListener(null);
    noRetryTvClickView = null;
    vcdProfessLltClickView.setOnClickListener(null);
    vcdProfessLltClickView = null;
  }
}
