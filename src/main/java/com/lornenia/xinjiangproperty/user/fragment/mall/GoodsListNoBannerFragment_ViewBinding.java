/*
 * Connects the fragment's two view fields to views in the inflated layout and clears them again on
 * unbind. The constructor throws if either id is missing or has the wrong view type. unbind nulls
 * the fields, and the fragment's response handler checks for that before it touches views.
 */
package com.lornenia.xinjiangproperty.user.fragment.mall;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class GoodsListNoBannerFragment_ViewBinding implements Unbinder {
  private GoodsListNoBannerFragment target;

  public GoodsListNoBannerFragment_ViewBinding(GoodsListNoBannerFragment target, View source) {
    this.target = target;

    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_cate2, "field 'lv_menu'", MyListView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.all_expandablelist, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    GoodsListNoBannerFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_menu = null;
    target.expandableListView = null;
  }
}
