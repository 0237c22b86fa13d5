/*
 * Connects the four child views of a notice row to the fields of MesAdapter.HomeMesHolder, and
 * clears them again. The constructor finds each view by id and throws an exception naming the
 * field if a view is missing or of another class. unbind nulls the fields, and a second call
 * throws because target is already cleared.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class MesAdapter$HomeMesHolder_ViewBinding implements Unbinder {
  private MesAdapter.HomeMesHolder target;

  public MesAdapter$HomeMesHolder_ViewBinding(MesAdapter.HomeMesHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtContext = Utils.findRequiredViewAsType(source, R.id.txtContext, "field 'txtContext'", TextView.class);
    target.llItemMes = Utils.findRequiredViewAsType(source, R.id.llItemMes, "field 'llItemMes'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MesAdapter.HomeMesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDate = null;
    target.txtContext = null;
    target.llItemMes = null;
  }
}
