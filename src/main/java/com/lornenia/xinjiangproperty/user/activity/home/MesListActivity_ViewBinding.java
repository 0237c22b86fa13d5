/*
 * Binds MesListActivity's six view fields from a layout and sends taps on the back icon to the
 * activity's onViewClicked. Only the back icon gets a listener, so it is the only view also stored
 * here for unbind to detach. Field names differ from the layout ids (nnBackIv is back_iv, sd2Rv is
 * recyclerView, txtTitle is title_tv), so a search by field name will not find the ids.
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

public class MesListActivity_ViewBinding implements Unbinder {
  private MesListActivity target;

  private View viewBackIv;

  /**
   * Uses the window decor view as the root, so it must be built only after setContentView.
   */
  public MesListActivity_ViewBinding(MesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MesListActivity_ViewBinding(final MesListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'nnBackIv' and method 'onViewClicked'");
    target.nnBackIv = Utils.castView(view, R.id.back_iv, "field 'nnBackIv'", ImageView.class);
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'txtTitle'", TextView.class);
    target.sd2Rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'sd2Rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.spNodataLlt = Utils.findRequiredViewAsType(source, R.id.sp_nodata_llt, "field 'spNodataLlt'", LinearLayout.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
  }

  /**
   * Throws on a second call. Otherwise it nulls every bound field and removes the back icon's
   * listener so the view no longer references the activity.
   */
  @Override
  public void unbind() {
    MesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nnBackIv = null;
    target.txtTitle = null;
    target.sd2Rv = null;
    target.smartRefreshLayout = null;
    target.spNodataLlt = null;
    target.titleLlt = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
