/*
 * Finds the OwerAuthActivity's views by resource id and stores them in its fields. It also routes
 * clicks on the back icon and the OK button to the activity's onViewClicked, through ButterKnife's
 * debouncing listener. The constructor must run first; unbind then clears every field and detaches
 * both listeners.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class OwerAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private OwerAuthActivity target;

  private View backIvView;

  private View okBtnTvView;

  public OwerAuthActivity_ViewBinding(OwerAuthActivity target) {
    // The window's decor view is the root of the whole layout, so every id below can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public OwerAuthActivity_ViewBinding(final OwerAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string is
    // quoted in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept so that unbind can remove the click listener from this exact view.
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.aeSignTv = Utils.findRequiredViewAsType(source, R.id.ae_sign_tv, "field 'aeSignTv'", TextView.class);
    target.aeNameEt = Utils.findRequiredViewAsType(source, R.id.ae_name_et, "field 'aeNameEt'", EditText.class);
    target.aeIdcardEt = Utils.findRequiredViewAsType(source, R.id.ae_idcard_et, "field 'aeIdcardEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_btn_tv, "field 'okBtnTv' and method 'onViewClicked'");
    target.okBtnTv = Utils.castView(view, R.id.ok_btn_tv, "field 'okBtnTv'", TextView.class);
    okBtnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OwerAuthActivity target = this.target;
    // A second unbind call fails here, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleLlt = null;
    target.aeSignTv = null;
    target.aeNameEt = null;
    target.aeIdcardEt = null;
    target.okBtnTv = null;

    // Detaching the listeners stops a late click from calling onViewClicked on an activity whose
    // fields are now null.
    backIvView.setOnClickListener(null);
    backIvView = null;
    okBtnTvView.setOnClickListener(null);
    okBtnTvView = null;
  }
}
