/*
 * Connects EditCateActivity's fields to views in its window and routes clicks on the back image,
 * the confirm button and the rg_checkpart row to its onViewClicked. The constructor looks up each
 * id in the source view and keeps the three clickable views in private fields. unbind later uses
 * those fields to detach the listeners, so it must run after construction and only once.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class EditCateActivity_ViewBinding implements Unbinder {
  private EditCateActivity target;

  private View view2131230894;

  private View view2131231793;

  private View view2131231619;

  public EditCateActivity_ViewBinding(EditCateActivity target) {
    // Uses the activity's decor view as the lookup root, so setContentView must already have run
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditCateActivity_ViewBinding(final EditCateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is missing
    // from the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.sgeNamwEt = Utils.findRequiredViewAsType(source, R.id.sge_namw_et, "field 'sgeNamwEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgPartTv = Utils.findRequiredViewAsType(source, R.id.rg_part_tv, "field 'rgPartTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rg_checkpart_llt, "field 'rgCheckpartLlt' and method 'onViewClicked'");
    target.rgCheckpartLlt = Utils.castView(view, R.id.rg_checkpart_llt, "field 'rgCheckpartLlt'", LinearLayout.class);
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditCateActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.sgeNamwEt = null;
    target.sureBtn = null;
    target.rgPartTv = null;
    target.rgCheckpartLlt = null;

    // Listeners are removed from the stored views so later clicks no longer call back into the
    // released activity.
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
  }
}
