/*
 * Binds ContractRecordsActivity's four view fields from the window's decor view and routes
 * debounced back-arrow clicks to onViewClicked(). unbind clears the fields and that one listener,
 * and may run only once.
 */
package com.lornenia.xinjiangproperty.additional;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class ContractRecordsActivity_ViewBinding implements Unbinder {
  private ContractRecordsActivity target;

  private View backIvClickView;

  public ContractRecordsActivity_ViewBinding(ContractRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractRecordsActivity_ViewBinding(final ContractRecordsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, matching onViewClicked's signature in the activity; the
        // clicked view is dropped.
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTitleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'mTitleLlt'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind throws at the guard above instead of
    // clearing again.
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTitleLlt = null;
    target.mRvList = null;

    // Only back_iv had a listener, so it is the only view kept and detached here.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
  }
}
