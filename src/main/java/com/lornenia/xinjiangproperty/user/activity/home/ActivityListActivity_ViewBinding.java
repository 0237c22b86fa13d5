/*
 * Binds the six view fields of ActivityListActivity and routes back-button clicks to
 * onViewClicked. The one-argument constructor uses the window's decor view as the root, so it must
 * run after setContentView. Each lookup fails if the id is missing or has the wrong type. unbind
 * nulls every field and the target, so a second call throws IllegalStateException.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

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

public class ActivityListActivity_ViewBinding implements Unbinder {
  private ActivityListActivity target;

  private View backIvView;

  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'nnBackIv' and method 'onViewClicked'");
    target.nnBackIv = Utils.castView(view, R.id.back_iv, "field 'nnBackIv'", ImageView.class);
    // The back button is kept separately so unbind can remove its listener after the field is
    // nulled.
    backIvView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'txtTitle'", TextView.class);
    target.sd2Rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'sd2Rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.spNodataLlt = Utils.findRequiredViewAsType(source, R.id.sp_nodata_llt, "field 'spNodataLlt'", LinearLayout.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nnBackIv = null;
    target.txtTitle = null;
    target.sd2Rv = null;
    target.smartRefreshLayout = null;
    target.spNodataLlt = null;
    target.titleLlt = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
