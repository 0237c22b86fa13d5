/*
 * Wires a comment row holder to its layout: the constructor looks up three required text views in
 * the row view and stores them in the holder's fields, and unbind later clears those fields and
 * drops the holder reference.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class StarCommentListAdapter$StarListHolder_ViewBinding implements Unbinder {
  private StarCommentListAdapter.StarListHolder target;

  public StarCommentListAdapter$StarListHolder_ViewBinding(StarCommentListAdapter.StarListHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtCxt = Utils.findRequiredViewAsType(source, R.id.txtCxt, "field 'txtCxt'", TextView.class);
  }

  @Override
  public void unbind() {
    StarCommentListAdapter.StarListHolder target = this.target;
    // Clearing the target first makes a second unbind call fail here instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtType = null;
    target.txtCxt = null;
  }
}
