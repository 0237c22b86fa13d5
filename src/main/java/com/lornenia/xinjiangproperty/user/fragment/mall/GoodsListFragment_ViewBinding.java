/*
 * Binds the four views that GoodsListFragment annotates, looking each one up in the source view by
 * id. findRequiredViewAsType throws when a view is missing or has the wrong type, and the field
 * name in the message identifies which one. unbind nulls the same fields.
 */
package com.lornenia.xinjiangproperty.user.fragment.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.expandable.ui.PinnedHeaderExpandableListView;
import com.lornenia.xinjiangproperty.expandable.ui.StickyLayout;
import com.youth.banner.Banner;

public class GoodsListFragment_ViewBinding implements Unbinder {
  private GoodsListFragment target;

  public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
    this.target = target;

    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_cate2, "field 'lv_menu'", MyListView.class);
    target.malBanner = Utils.findRequiredViewAsType(source, R.id.mal_banner, "field 'malBanner'", Banner.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.all_expandablelist, "field 'expandableListView'", PinnedHeaderExpandableListView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyLayout.class);
  }

  @Override
  public void unbind() {
    GoodsListFragment target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_menu = null;
    target.malBanner = null;
    target.expandableListView = null;
    target.stickyLayout = null;
  }
}
