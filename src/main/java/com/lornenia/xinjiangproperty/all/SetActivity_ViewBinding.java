/*
 * Binds SetActivity's nine view fields and connects six of them to its onViewClicked handler,
 * using ButterKnife. Each view is looked up under the root, which is the window decor view by
 * default, cast to the field's declared type and stored on the target. The six clickable views are
 * also kept here so unbind can detach their listeners. unbind is valid once and throws on a repeat
 * call.
 */
package com.lornenia.xinjiangproperty.all;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Back view, kept for unbind. The five View fields below hold the other clickable views for the
   * same purpose, in the order: about row, set_yinshi_llt, set_userxieye_llt, logout button,
   * address row.
   */
  private View view2131230894;

  private View view2131231713;

  private View view2131231718;

  private View view2131231716;

  private View view2131231714;

  private View view2131231715;

  public SetActivity_ViewBinding(SetActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131230894 = view;
    // The debouncing listener drops a repeat click on any debounced view until its main-thread
    // reset runs, so one tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.set_aboutus_llt, "field 'setAboutusLlt' and method 'onViewClicked'");
    target.setAboutusLlt = Utils.castView(view, R.id.set_aboutus_llt, "field 'setAboutusLlt'", LinearLayout.class);
    view2131231713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_yinshi_llt, "field 'setYinShiLlt' and method 'onViewClicked'");
    target.setYinShiLlt = Utils.castView(view, R.id.set_yinshi_llt, "field 'setYinShiLlt'", LinearLayout.class);
    view2131231718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_userxieye_llt, "field 'setUserXieYeLlt' and method 'onViewClicked'");
    target.setUserXieYeLlt = Utils.castView(view, R.id.set_userxieye_llt, "field 'setUserXieYeLlt'", LinearLayout.class);
    view2131231716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setVersionTv = Utils.findRequiredViewAsType(source, R.id.set_version_tv, "field 'setVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_loginout_btn, "field 'setLoginoutBtn' and method 'onViewClicked'");
    // The logout view must be a Button, or castView fails.
    target.setLoginoutBtn = Utils.castView(view, R.id.set_loginout_btn, "field 'setLoginoutBtn'", Button.class);
    view2131231714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address row is bound and gets a listener whatever visibility SetActivity later gives it;
    // while hidden it receives no clicks.
    view = Utils.findRequiredView(source, R.id.set_meaddress_llt, "field 'setMeaddressLlt' and method 'onViewClicked'");
    target.setMeaddressLlt = Utils.castView(view, R.id.set_meaddress_llt, "field 'setMeaddressLlt'", LinearLayout.class);
    view2131231715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.setAboutusLlt = null;
    target.setYinShiLlt = null;
    target.setUserXieYeLlt = null;
    target.setVersionTv = null;
    target.setLoginoutBtn = null;
    target.setMeaddressLlt = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity captured by the anonymous listeners.
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131231718.setOnClickListener(null);
    view2131231718 = null;
    view2131231716.setOnClickListener(null);
    view2131231716 = null;
    view2131231714.setOnClickListener(null);
    view2131231714 = null;
    view2131231715.setOnClickListener(null);
    view2131231715 = null;
  }
}
