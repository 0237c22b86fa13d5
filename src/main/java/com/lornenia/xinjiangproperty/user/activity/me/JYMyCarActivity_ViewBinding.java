/*
 * Connects JYMyCarActivity's annotated fields to views under a root view, and routes clicks on the
 * back image and the add-car text to onViewClicked. The constructor fills every field and fails if
 * a required view is missing or has the wrong type. unbind reverses this by nulling the fields and
 * detaching both click listeners. It works once: a second call finds target null and throws.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class JYMyCarActivity_ViewBinding implements Unbinder {
  private JYMyCarActivity target;

  /**
   * Kept so unbind can remove the listener it set, and addCarClickView does the same for the
   * add-car text.
   */
  private View backImgClickView;

  private View addCarClickView;

  public JYMyCarActivity_ViewBinding(JYMyCarActivity target) {
    // Given only the activity, the window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public JYMyCarActivity_ViewBinding(final JYMyCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onViewClicked'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    addCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JYMyCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeat call stops at the null check above.
    this.target = null;

    target.backImg = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.rvCar = null;
    target.tvAddCar = null;
    target.tvNone = null;
    target.titleLlt = null;

    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    addCarClickView.setOnClickListener(null);
    addCarClickView = null;
  }
}
