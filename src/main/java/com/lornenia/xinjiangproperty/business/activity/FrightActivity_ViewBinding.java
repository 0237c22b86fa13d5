/*
 * Binds FrightActivity's back image, title row, content field and save button by id, and sends
 * clicks on the back image and the save button to onViewClicked through debouncing listeners. The
 * two clickable views are kept in private fields so unbind can clear their listeners; unbind also
 * nulls the activity's bound fields and throws if called twice.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class FrightActivity_ViewBinding implements Unbinder {
  private FrightActivity target;

  private View view2131231421;

  private View view2131231423;

  public FrightActivity_ViewBinding(FrightActivity target) {
    // The decor view serves as the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FrightActivity_ViewBinding(final FrightActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nn_back_iv, "field 'nnBackIv' and method 'onViewClicked'");
    target.nnBackIv = Utils.castView(view, R.id.nn_back_iv, "field 'nnBackIv'", ImageView.class);
    view2131231421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.nnContentEt = Utils.findRequiredViewAsType(source, R.id.nn_content_et, "field 'nnContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nn_save_btn, "field 'nnSaveBtn' and method 'onViewClicked'");
    target.nnSaveBtn = Utils.castView(view, R.id.nn_save_btn, "field 'nnSaveBtn'", Button.class);
    view2131231423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FrightActivity target = this.target;
    // Throwing here marks a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nnBackIv = null;
    target.titleLlt = null;
    target.nnContentEt = null;
    target.nnSaveBtn = null;

    // Detaching the listeners stops later clicks from reaching the activity after release.
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131231423.setOnClickListener(null);
    view2131231423 = null;
  }
}
