/*
 * Connects PlatFragment's annotated fields and its two tab clicks to views found by id in the
 * inflated layout. The constructor writes each view into the fragment and routes both tab clicks
 * to onViewClicked through debouncing listeners. unbind reverses this by nulling the fields and
 * detaching the listeners. A second unbind fails.
 */
package com.lornenia.xinjiangproperty.user.fragment.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Returned as the fragment's Unbinder, so it lives as long as the fragment's view.
 */
public class PlatFragment_ViewBinding implements Unbinder {
  private PlatFragment target;

  private View capMepartView;
  private View mapAllpartView;

  /**
   * Each required lookup fails at bind time if its id is missing from the layout or the view has
   * the wrong type.
   */
  public PlatFragment_ViewBinding(final PlatFragment target, View source) {
    this.target = target;

    target.calRv = Utils.findRequiredViewAsType(source, R.id.cal_rv, "field 'calRv'", RecyclerView.class);
    target.calNodataTv = Utils.findRequiredViewAsType(source, R.id.cal_nodata_tv, "field 'calNodataTv'", TextView.class);
    target.calSrl = Utils.findRequiredViewAsType(source, R.id.cal_srl, "field 'calSrl'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cap_mepart_tv, "field 'capMepartTv' and method 'onViewClicked'");
    target.capMepartTv = Utils.castView(view, R.id.cap_mepart_tv, "field 'capMepartTv'", TextView.class);
    // Kept so unbind can detach this listener after the fragment's field is cleared.
    capMepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_allpart_tv, "field 'mapAllpartTv' and method 'onViewClicked'");
    target.mapAllpartTv = Utils.castView(view, R.id.map_allpart_tv, "field 'mapAllpartTv'", TextView.class);
    mapAllpartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PlatFragment target = this.target;
    // Clearing target first makes any later call hit this check instead of nulling the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calRv = null;
    target.calNodataTv = null;
    target.calSrl = null;
    target.capMepartTv = null;
    target.mapAllpartTv = null;

    // Detaching the listeners stops a late click from calling into the fragment whose views are
    // gone.
    capMepartView.setOnClickListener(null);
    capMepartView = null;
    mapAllpartView.setOnClickListener(null);
    mapAllpartView = null;
  }
}
