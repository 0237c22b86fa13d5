/*
 * Binds the six views of one address row into an AddressAdapter.AddressHolder and later clears
 * them, following ButterKnife's Unbinder contract. The constructor looks up each view by id under
 * the row's root view and writes it into the holder's package-visible fields. unbind() sets those
 * same fields back to null and can run only once.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class AddressAdapter$AddressHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets this to null so that a second unbind() call can be
   * detected.
   */
  private AddressAdapter.AddressHolder target;

  public AddressAdapter$AddressHolder_ViewBinding(AddressAdapter.AddressHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // a different type. The quoted field name is used in that error message.
    target.adrNameTv = Utils.findRequiredViewAsType(source, R.id.adr_name_tv, "field 'adrNameTv'", TextView.class);
    target.adrPhoneTv = Utils.findRequiredViewAsType(source, R.id.adr_phone_tv, "field 'adrPhoneTv'", TextView.class);
    target.adrAddressTv = Utils.findRequiredViewAsType(source, R.id.adr_address_tv, "field 'adrAddressTv'", TextView.class);
    target.adrEditTv = Utils.findRequiredViewAsType(source, R.id.adr_edit_tv, "field 'adrEditTv'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.AddressHolder target = this.target;
    // Once the target has been cleared, a repeated unbind() throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adrNameTv = null;
    target.adrPhoneTv = null;
    target.adrAddressTv = null;
    target.adrEditTv = null;
    target.delete = null;
    target.main = null;
  }
}
