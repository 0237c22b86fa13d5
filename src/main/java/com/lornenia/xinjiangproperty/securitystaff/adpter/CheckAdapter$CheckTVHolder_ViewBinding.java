/*
 * Looks up the check_tv TextView in a CheckTVHolder's item view and stores it in the holder's
 * checkTv field, then clears that field again on unbind.
 */
package com.lornenia.xinjiangproperty.securitystaff.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class CheckAdapter$CheckTVHolder_ViewBinding implements Unbinder {
  private CheckAdapter.CheckTVHolder target;

  public CheckAdapter$CheckTVHolder_ViewBinding(CheckAdapter.CheckTVHolder target, View source) {
    this.target = target;

    target.checkTv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'checkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckAdapter.CheckTVHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkTv = null;
  }
}
