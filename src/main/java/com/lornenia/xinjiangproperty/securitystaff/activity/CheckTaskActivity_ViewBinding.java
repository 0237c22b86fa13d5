/*
 * Binds the views of a CheckTaskActivity layout into that activity's fields and routes clicks on
 * the back image and the title text to its onViewClicked method. The one-argument constructor
 * looks views up in the window's decor view, so it only works once the activity's content view has
 * been set; the two-argument form searches any root it is given. unbind reverses every field
 * assignment and detaches both click listeners, and it can be called only once.
 */
package com.lornenia.xinjiangproperty.securitystaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class CheckTaskActivity_ViewBinding implements Unbinder {
  private CheckTaskActivity target;

  /**
   * Holds the back image view so unbind can still detach its listener after the target field has
   * been cleared.
   */
  private View view7f090064;

  private View view7f090434;

  @UiThread
  public CheckTaskActivity_ViewBinding(CheckTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTaskActivity_ViewBinding(final CheckTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without back_iv fails here at bind
    // time instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f090064 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.checkRv = Utils.findRequiredViewAsType(source, R.id.check_rv, "field 'checkRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTaskActivity target = this.target;
    // A second call throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.checkRv = null;
    target.nodataTv = null;

    view7f090064.setOnClickListener(null);
    view7f090064 = null;
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
  }
}
