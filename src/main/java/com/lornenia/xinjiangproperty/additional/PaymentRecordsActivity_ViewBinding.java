/*
 * Fills PaymentRecordsActivity's four view fields from the layout, sends back_iv clicks to its
 * no-argument onViewClicked, and clears all of them again in unbind. The one-argument constructor
 * looks up views under the activity's decor view, so the content view must be set first. A missing
 * id or a view of another class raises an exception at bind time.
 */
package com.lornenia.xinjiangproperty.additional;

import android.view.View;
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

public class PaymentRecordsActivity_ViewBinding implements Unbinder {
  private PaymentRecordsActivity target;

  /**
   * Holds the back_iv view so unbind can remove its click listener after the activity's fields are
   * nulled.
   */
  private View view7f0800ae;

  @UiThread
  public PaymentRecordsActivity_ViewBinding(PaymentRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentRecordsActivity_ViewBinding(final PaymentRecordsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view7f0800ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced listener ignores the clicked view and calls the activity's no-argument
        // handler directly.
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTitleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'mTitleLlt'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRecordsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTitleLlt = null;
    target.mRvList = null;

    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
  }
}
