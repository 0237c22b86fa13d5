/*
 * Wires the four views of a Mall0Holder category row to its fields by looking each one up by id in
 * the row's root view, and clears them again on unbind. The constructor fills the fields. A
 * binding can be unbound only once, because the first unbind sets target to null and a second call
 * then throws.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class Mall0Adapter$Mall0Holder_ViewBinding implements Unbinder {
  private Mall0Adapter.Mall0Holder target;

  @UiThread
  public Mall0Adapter$Mall0Holder_ViewBinding(Mall0Adapter.Mall0Holder target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the row layout or the view has another
    // class, and the quoted text names the field in that error.
    target.icnNameTv = Utils.findRequiredViewAsType(source, R.id.icn_name_tv, "field 'icnNameTv'", TextView.class);
    target.icnMoreTv = Utils.findRequiredViewAsType(source, R.id.icn_more_tv, "field 'icnMoreTv'", TextView.class);
    target.icnRv = Utils.findRequiredViewAsType(source, R.id.icn_rv, "field 'icnRv'", RecyclerView.class);
    target.itemCate = Utils.findRequiredViewAsType(source, R.id.item_cate, "field 'itemCate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Mall0Adapter.Mall0Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icnNameTv = null;
    target.icnMoreTv = null;
    target.icnRv = null;
    target.itemCate = null;
  }
}
