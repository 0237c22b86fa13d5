/*
 * Binds RentBillActivity's four view fields from the layout and routes clicks on back_iv and
 * title_right to its onViewClicked(View). The one-argument constructor searches under the
 * activity's decor view, so the content view must already be set. A required view that is missing
 * or of the wrong class throws while binding. unbind nulls the fields, detaches both listeners and
 * throws if called a second time.
 */
package com.lornenia.xinjiangproperty.additional;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class RentBillActivity_ViewBinding implements Unbinder {
  private RentBillActivity target;

  /**
   * Keeps the back_iv view so its listener can be detached in unbind.
   */
  private View view7f0800ae;

  /**
   * Keeps the title_right view for the same purpose.
   */
  private View view7f080459;

  @UiThread
  public RentBillActivity_ViewBinding(RentBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentBillActivity_ViewBinding(final RentBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view7f0800ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The local view is reused, so the back view has to be stored in view7f0800ae before this
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTitleRight' and method 'onViewClicked'");
    target.mTitleRight = Utils.castView(view, R.id.title_right, "field 'mTitleRight'", TextView.class);
    view7f080459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentBillActivity target = this.target;
    // target doubles as the already-unbound marker: it is null only after a first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTitleRight = null;
    target.mRvList = null;

    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
    view7f080459.setOnClickListener(null);
    view7f080459 = null;
  }
}
