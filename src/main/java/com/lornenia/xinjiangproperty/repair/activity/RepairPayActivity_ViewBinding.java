/*
 * Connects RepairPayActivity's annotated fields to views in its layout and routes clicks on the
 * back icon and the submit button to onViewClicked. The constructor looks up each required view by
 * id, casts it and assigns it to the target. The two clickable views are also kept in fields so
 * unbind can detach their listeners. unbind may run only once, because a second call throws.
 */
package com.lornenia.xinjiangproperty.repair.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class RepairPayActivity_ViewBinding implements Unbinder {
  private RepairPayActivity target;

  private View view7f0800ae;

  private View view7f0802ee;

  public RepairPayActivity_ViewBinding(RepairPayActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RepairPayActivity_ViewBinding(final RepairPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0800ae = view;
    // A debouncing listener drops a click that follows one already handled in the same frame, so a
    // fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.otherPriceEt = Utils.findRequiredViewAsType(source, R.id.other_price_et, "field 'otherPriceEt'", EditText.class);
    target.otherReasonEt = Utils.findRequiredViewAsType(source, R.id.other_reason_et, "field 'otherReasonEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.other_btn_tv, "field 'otherBtnTv' and method 'onViewClicked'");
    target.otherBtnTv = Utils.castView(view, R.id.other_btn_tv, "field 'otherBtnTv'", TextView.class);
    view7f0802ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairPayActivity target = this.target;
    // target is nulled on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleLlt = null;
    target.otherPriceEt = null;
    target.otherReasonEt = null;
    target.otherBtnTv = null;

    // Listeners are removed so the views stop holding callbacks that reference the activity.
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
    view7f0802ee.setOnClickListener(null);
    view7f0802ee = null;
  }
}
