/*
 * Connects PartGroupActivity's annotated view fields to views found in its layout, and sends
 * clicks on the back icon and the title to onViewClicked. The constructor fills all six fields and
 * installs two debouncing click listeners. unbind undoes this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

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

public class PartGroupActivity_ViewBinding implements Unbinder {
  private PartGroupActivity target;

  private View backIvView;
  private View titleTvView;

  public PartGroupActivity_ViewBinding(PartGroupActivity target) {
    // With no explicit root, views are searched from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PartGroupActivity_ViewBinding(final PartGroupActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept so that unbind can later remove this view's click listener.
    backIvView = view;
    // Debounced: repeated taps that arrive before the main thread re-enables the listener are
    // dropped, and the rest go to onViewClicked.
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
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.calRv = Utils.findRequiredViewAsType(source, R.id.cal_rv, "field 'calRv'", RecyclerView.class);
    target.calNodataTv = Utils.findRequiredViewAsType(source, R.id.cal_nodata_tv, "field 'calNodataTv'", TextView.class);
    target.calSrl = Utils.findRequiredViewAsType(source, R.id.cal_srl, "field 'calSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PartGroupActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.calRv = null;
    target.calNodataTv = null;
    target.calSrl = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
  }
}
