/*
 * Connects AddressListActivity's annotated view fields to views in its layout, and sends clicks on
 * the back icon and the add button to onViewClicked. The constructor fills all six fields, and
 * only two of them get debouncing click listeners. unbind clears both the fields and the
 * listeners, and it may run only once.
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

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View backIvView;
  private View addressBtnTvView;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Debounced: repeated taps that arrive before the main thread re-enables the listener are
    // dropped, and the rest go to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, header, list and empty-state views are only looked up and cast; none of them gets
    // a listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.addressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_btn_tv, "field 'addressBtnTv' and method 'onViewClicked'");
    target.addressBtnTv = Utils.castView(view, R.id.address_btn_tv, "field 'addressBtnTv'", TextView.class);
    // Stored so that unbind can detach this view's listener.
    addressBtnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // Calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.addressRv = null;
    target.nodataTv = null;
    target.addressBtnTv = null;

    // Clearing the listeners stops the views from calling back into the activity after unbinding.
    backIvView.setOnClickListener(null);
    backIvView = null;
    addressBtnTvView.setOnClickListener(null);
    addressBtnTvView = null;
  }
}
