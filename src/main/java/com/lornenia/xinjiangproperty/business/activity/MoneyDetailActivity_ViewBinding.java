/*
 * Binds MoneyDetailActivity's view fields and click handler. The constructor looks up each view by
 * id in the source view, casts it, assigns it to the activity's field, and wires back_iv and
 * sid_check_iv to onViewClicked. unbind reverses this: it nulls every field, detaches both
 * listeners, and may run only once.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MoneyDetailActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View backIvView;
  private View sidCheckIvView;

  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as
    // MoneyDetailActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyDetailActivity_ViewBinding(final MoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The message names the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.sidTopnameTv = Utils.findRequiredViewAsType(source, R.id.sid_topname_tv, "field 'sidTopnameTv'", TextView.class);
    target.sidAllmoneyTv = Utils.findRequiredViewAsType(source, R.id.sid_allmoney_tv, "field 'sidAllmoneyTv'", TextView.class);
    target.sidTopLlt = Utils.findRequiredViewAsType(source, R.id.sid_top_llt, "field 'sidTopLlt'", LinearLayout.class);
    target.sidMonthTv = Utils.findRequiredViewAsType(source, R.id.sid_month_tv, "field 'sidMonthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sid_check_iv, "field 'sidCheckIv' and method 'onViewClicked'");
    target.sidCheckIv = Utils.castView(view, R.id.sid_check_iv, "field 'sidCheckIv'", ImageView.class);
    sidCheckIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sidChecknameTv = Utils.findRequiredViewAsType(source, R.id.sid_checkname_tv, "field 'sidChecknameTv'", TextView.class);
    target.sidCheckmoneyTv = Utils.findRequiredViewAsType(source, R.id.sid_checkmoney_tv, "field 'sidCheckmoneyTv'", TextView.class);
    target.sidRv = Utils.findRequiredViewAsType(source, R.id.sid_rv, "field 'sidRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.sidSrl = Utils.findRequiredViewAsType(source, R.id.sid_srl, "field 'sidSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoneyDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.sidTopnameTv = null;
    target.sidAllmoneyTv = null;
    target.sidTopLlt = null;
    target.sidMonthTv = null;
    target.sidCheckIv = null;
    target.sidChecknameTv = null;
    target.sidCheckmoneyTv = null;
    target.sidRv = null;
    target.nodataTv = null;
    target.sidSrl = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sidCheckIvView.setOnClickListener(null);
    sidCheckIvView = null;
  }
}
