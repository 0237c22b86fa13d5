/*
 * Binds the history screen's views into PlanHisActivity's fields and routes clicks on the back
 * image and the title bar to onViewClicked, where only the back image finishes the activity. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set; PlanHisActivity ensures this by calling ButterKnife.bind after setContentView. unbind
 * clears all six fields and both listeners, and it can run only once.
 */
package com.lornenia.xinjiangproperty.securitystaff.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlanHisActivity_ViewBinding implements Unbinder {
  private PlanHisActivity target;

  /**
   * Kept so unbind can remove the back image's click listener.
   */
  private View view7f090064;

  /**
   * Kept so unbind can remove the title bar's click listener.
   */
  private View view7f090435;

  @UiThread
  public PlanHisActivity_ViewBinding(PlanHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanHisActivity_ViewBinding(final PlanHisActivity target, View source) {
    this.target = target;

    View view;
    // A missing back_iv makes this throw during binding, with the field and method named in the
    // message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f090064 = view;
    // Debounced, so a quick second tap before the first is handled does not finish the activity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_llt, "field 'titleLlt' and method 'onViewClicked'");
    target.titleLlt = Utils.castView(view, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.psRv = Utils.findRequiredViewAsType(source, R.id.ps_rv, "field 'psRv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.taskSrl = Utils.findRequiredViewAsType(source, R.id.task_srl, "field 'taskSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanHisActivity target = this.target;
    // Guards against unbinding twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleLlt = null;
    target.psRv = null;
    target.titleTv = null;
    target.nodataTv = null;
    target.taskSrl = null;

    view7f090064.setOnClickListener(null);
    view7f090064 = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
  }
}
