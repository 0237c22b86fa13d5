/*
 * Binds ManageCateActivity's title bar views, RecyclerView, no-data text and SmartRefreshLayout by
 * id, and forwards clicks on the back image and the add image to onViewClicked through debouncing
 * listeners. Those two views are kept in private fields so unbind can remove their listeners;
 * unbind also nulls every bound activity field and may be called only once.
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

public class ManageCateActivity_ViewBinding implements Unbinder {
  private ManageCateActivity target;

  private View view2131230894;

  private View view2131231077;

  public ManageCateActivity_ViewBinding(ManageCateActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ManageCateActivity_ViewBinding(final ManageCateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with this field and method description instead of
    // binding null.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gms_add_iv, "field 'gmsAddIv' and method 'onViewClicked'");
    target.gmsAddIv = Utils.castView(view, R.id.gms_add_iv, "field 'gmsAddIv'", ImageView.class);
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.gmsRv = Utils.findRequiredViewAsType(source, R.id.gms_rv, "field 'gmsRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    // The refresh layout is bound here, so it is ready before the activity's initNormal sets its
    // header and refresh listener.
    target.gmsSrl = Utils.findRequiredViewAsType(source, R.id.gms_srl, "field 'gmsSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ManageCateActivity target = this.target;
    // A repeated unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.gmsAddIv = null;
    target.titleLlt = null;
    target.gmsRv = null;
    target.nodataTv = null;
    target.gmsSrl = null;

    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
  }
}
