/*
 * Binds EditAddressActivity's annotated fields to views looked up by id under a root view, and
 * sends clicks on back_iv, ada_save_tv and ead_part_tv to its onViewClicked. Each of those three
 * clickable views is also kept in a field here so unbind can remove its listener. unbind clears
 * everything and throws if it is called again.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View backIvView;

  private View adaSaveView;

  private View eadPartView;

  /**
   * Searches the window's decor view, so every bound id must exist in the activity's layout.
   */
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that findRequiredView raises
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Each click goes through ButterKnife's DebouncingOnClickListener to onViewClicked, which
    // switches on the view id to back out, pick an area or save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler only need lookup and cast, done together by
    // findRequiredViewAsType, with no reference kept here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ada_save_tv, "field 'adaSaveTv' and method 'onViewClicked'");
    target.adaSaveTv = Utils.castView(view, R.id.ada_save_tv, "field 'adaSaveTv'", TextView.class);
    adaSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.eadNameEt = Utils.findRequiredViewAsType(source, R.id.ead_name_et, "field 'eadNameEt'", EditText.class);
    target.eadPhoneEt = Utils.findRequiredViewAsType(source, R.id.ead_phone_et, "field 'eadPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ead_part_tv, "field 'eadPartTv' and method 'onViewClicked'");
    target.eadPartTv = Utils.castView(view, R.id.ead_part_tv, "field 'eadPartTv'", TextView.class);
    eadPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eadDetailEt = Utils.findRequiredViewAsType(source, R.id.ead_detail_et, "field 'eadDetailEt'", EditText.class);
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // Nulling target first turns a second unbind call into this exception rather than a repeat of
    // the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.adaSaveTv = null;
    target.titleLlt = null;
    target.eadNameEt = null;
    target.eadPhoneEt = null;
    target.eadPartTv = null;
    target.eadDetailEt = null;

    // Listeners are removed through the saved references, because the activity's own fields were
    // already set to null above.
    backIvView.setOnClickListener(null);
    backIvView = null;
    adaSaveView.setOnClickListener(null);
    adaSaveView = null;
    eadPartView.setOnClickListener(null);
    eadPartView = null;
  }
}
