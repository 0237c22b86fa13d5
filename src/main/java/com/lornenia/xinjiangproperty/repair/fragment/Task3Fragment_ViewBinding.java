/*
 * Binds Task3Fragment's seven views by id and attaches debouncing click listeners to the title and
 * history text views, both of which forward to onViewClicked. unbind nulls the fields, detaches
 * those two listeners and drops the saved view references. A second unbind throws.
 */
package com.lornenia.xinjiangproperty.repair.fragment;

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

public class Task3Fragment_ViewBinding implements Unbinder {
  private Task3Fragment target;

  /**
   * These views are kept apart from the target's fields so that unbind can still detach their
   * listeners after it has nulled those fields.
   */
  private View titleTvView;
  private View taskHistoryTvView;

  public Task3Fragment_ViewBinding(final Task3Fragment target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // raw view is also needed here to attach the listener.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    // DebouncingOnClickListener drops a further click that arrives before the first one has been
    // handled, so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_history_tv, "field 'taskHistoryTv' and method 'onViewClicked'");
    target.taskHistoryTv = Utils.castView(view, R.id.task_history_tv, "field 'taskHistoryTv'", TextView.class);
    taskHistoryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.taskRv = Utils.findRequiredViewAsType(source, R.id.task_rv, "field 'taskRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.taskSrl = Utils.findRequiredViewAsType(source, R.id.task_srl, "field 'taskSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Task3Fragment target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.taskHistoryTv = null;
    target.titleLlt = null;
    target.taskRv = null;
    target.nodataTv = null;
    target.taskSrl = null;

    // Detaching the listeners releases the anonymous listeners that hold the fragment as their
    // final target.
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    taskHistoryTvView.setOnClickListener(null);
    taskHistoryTvView = null;
  }
}
