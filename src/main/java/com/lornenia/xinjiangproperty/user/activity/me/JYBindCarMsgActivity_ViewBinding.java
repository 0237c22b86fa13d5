/*
 * Binds JYBindCarMsgActivity's fields to views found by id under a source view, and routes taps on
 * back_img and tv_confirm to the activity's onViewClicked. Every lookup is required and happens
 * once in the constructor. unbind nulls all seven fields and removes both click listeners; a
 * second call throws.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class JYBindCarMsgActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private JYBindCarMsgActivity target;

  /**
   * Held only so unbind can remove the click listeners from these two views.
   */
  private View backImgView;
  private View tvConfirmView;

  public JYBindCarMsgActivity_ViewBinding(JYBindCarMsgActivity target) {
    // Searches the whole window content, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public JYBindCarMsgActivity_ViewBinding(final JYBindCarMsgActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if back_img is absent from the layout.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar views and the input field have no click handler, so each needs only a required
    // lookup and cast to its field type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etOption = Utils.findRequiredViewAsType(source, R.id.et_option, "field 'etOption'", EditText.class);
    // Confirm taps pass through the same debouncing listener before the activity runs its own
    // empty and isFastClick checks.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JYBindCarMsgActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.etOption = null;
    target.tvConfirm = null;
    target.titleLlt = null;

    // Removing the listeners drops their references to the activity after unbinding.
    backImgView.setOnClickListener(null);
    backImgView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
