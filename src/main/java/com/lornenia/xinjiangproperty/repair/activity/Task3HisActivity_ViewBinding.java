/*
 * Connects Task3HisActivity's annotated fields to its layout. Both the back icon and the title bar
 * forward clicks to onViewClicked through debouncing listeners. The list and the no-data label are
 * only looked up and cast. unbind clears the fields and detaches both listeners, and it throws if
 * called after the bindings are already cleared.
 */
package com.lornenia.xinjiangproperty.repair.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class Task3HisActivity_ViewBinding implements Unbinder {
  private Task3HisActivity target;

  private View view7f0800ae;

  private View view7f080458;

  public Task3HisActivity_ViewBinding(Task3HisActivity target) {
    // Searches for every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Task3HisActivity_ViewBinding(final Task3HisActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0800ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is looked up like the back icon because it is both a field and a click source,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_llt, "field 'titleLlt' and method 'onViewClicked'");
    target.titleLlt = Utils.castView(view, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view7f080458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views only need a typed lookup; a missing id or wrong type throws here.
    target.taskRv = Utils.findRequiredViewAsType(source, R.id.task_rv, "field 'taskRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Task3HisActivity target = this.target;
    // The first unbind nulls target; any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleLlt = null;
    target.taskRv = null;
    target.nodataTv = null;

    // Detaching the listeners drops their reference to the activity along with the stored views.
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
    view7f080458.setOnClickListener(null);
    view7f080458 = null;
  }
}
