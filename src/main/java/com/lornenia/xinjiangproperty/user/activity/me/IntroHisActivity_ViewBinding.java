/*
 * Wires IntroHisActivity's view fields to the views found by id under a source view, and sends
 * taps on back_iv and title_tv to the activity's onViewClicked. The constructor does all lookups
 * and listener setup at once. unbind reverses it: it nulls the activity's fields, removes both
 * click listeners and marks the binding as cleared, and it may be called only once.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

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

public class IntroHisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private IntroHisActivity target;

  /**
   * Kept so unbind can remove the click listeners from exactly these views.
   */
  private View backIvView;
  private View titleTvView;

  public IntroHisActivity_ViewBinding(IntroHisActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public IntroHisActivity_ViewBinding(final IntroHisActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error if back_iv is absent; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast to their field type in a single required
    // lookup.
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.taskRv = Utils.findRequiredViewAsType(source, R.id.task_rv, "field 'taskRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.taskSrl = Utils.findRequiredViewAsType(source, R.id.task_srl, "field 'taskSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntroHisActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.taskRv = null;
    target.nodataTv = null;
    target.taskSrl = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
  }
}
