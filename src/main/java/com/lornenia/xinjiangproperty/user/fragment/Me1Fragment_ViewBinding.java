/*
 * Connects the views of a Me1Fragment layout to that fragment's fields and its single click
 * handler, and later undoes that connection. The constructor looks up each view by id in the
 * inflated source and casts it into the matching target field. For fourteen of these views it also
 * installs a debouncing listener that forwards every click to target.onViewClicked(View). Views
 * that carry listeners are kept here so unbind() can detach them. unbind() must run once, after
 * the constructor, and it clears both the target's fields and these references.
 */
package com.lornenia.xinjiangproperty.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Me1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null here marks the bindings as already cleared.
   */
  private Me1Fragment target;

  /**
   * Each View field below keeps a view that received a click listener, so unbind() can remove it;
   * views bound only as fields (umeNameTv, titleLlt) are not stored.
   */
  private View umeSetIvView;
  private View umeMyroomTvView;
  private View umeMycarTvView;
  private View umePhotoCivView;
  private View umeMyorderTvView;
  private View umeMycartTvView;
  private View umeMyrepairTvView;
  private View umeMypostsTvView;
  private View umeFeedbackTvView;
  private View umeTointroTvView;
  private View umeToshoperTvView;
  private View umeToserviceTvView;
  private View tvcloseaccountView;
  /**
   * Holds the tv_open_setting view, which has a listener but no field on the target, so unbind()
   * nulls nothing on the fragment for it.
   */
  private View openSettingView;

  public Me1Fragment_ViewBinding(Me1Fragment target, View source) {
    this.target = target;

    // Reused for each lookup, because the raw view is needed both for the cast into the field and
    // for attaching the listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // description string names the field and method in that error, so every id here must exist in
    // the inflated layout.
    view = Utils.findRequiredView(source, R.id.ume_set_iv, "field 'umeSetIv' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView.
    target.umeSetIv = Utils.castView(view, R.id.ume_set_iv, "field 'umeSetIv'", ImageView.class);
    umeSetIvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending;
    // its enabled flag is static, so a click on one of these views briefly blocks clicks on all
    // the others too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the one shared handler can tell which control
        // fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ume_myroom_tv, "field 'umeMyroomTv' and method 'onViewClicked'");
    target.umeMyroomTv = Utils.castView(view, R.id.ume_myroom_tv, "field 'umeMyroomTv'", TextView.class);
    umeMyroomTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ume_mycar_tv, "field 'umeMycarTv' and method 'onViewClicked'");
    target.umeMycarTv = Utils.castView(view, R.id.ume_mycar_tv, "field 'umeMycarTv'", TextView.class);
    umeMycarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ume_photo_civ, "field 'umePhotoCiv' and method 'onViewClicked'");
    // The avatar is cast to CircleImageView, so the layout must declare that type under
    // ume_photo_civ.
    target.umePhotoCiv = Utils.castView(view, R.id.ume_photo_civ, "field 'umePhotoCiv'", CircleImageView.class);
    umePhotoCivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so they are fetched and cast in one step and not kept for
    // unbind().
    target.umeNameTv = Utils.findRequiredViewAsType(source, R.id.ume_name_tv, "field 'umeNameTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ume_myorder_tv, "field 'umeMyorderTv' and method 'onViewClicked'");
    target.umeMyorderTv = Utils.castView(view, R.id.ume_myorder_tv, "field 'umeMyorderTv'", TextView.class);
    umeMyorderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ume_mycart_tv, "field 'umeMycartTv' and method 'onViewClicked'");
    target.umeMycartTv = Utils.castView(view, R.id.ume_mycart_tv, "field 'umeMycartTv'", TextView.class);
    umeMycartTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ume_myrepair_tv, "field 'umeMyrepairTv' and method 'onViewClicked'");
    target.umeMyrepairTv = Utils.castView(view, R.id.ume_myrepair_tv, "field 'umeMyrepairTv'", TextView.class);
    umeMyrepairTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ume_myposts_tv, "field 'umeMypostsTv' and method 'onViewClicked'");
    target.umeMypostsTv = Utils.castView(view, R.id.ume_myposts_tv, "field 'umeMypostsTv'", TextView.class);
    umeMypostsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ume_feedback_tv, "field 'umeFeedbackTv' and method 'onViewClicked'");
    target.umeFeedbackTv = Utils.castView(view, R.id.ume_feedback_tv, "field 'umeFeedbackTv'", TextView.class);
    umeFeedbackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ume_tointro_tv, "field 'umeTointroTv' and method 'onViewClicked'");
    target.umeTointroTv = Utils.castView(view, R.id.ume_tointro_tv, "field 'umeTointroTv'", TextView.class);
    umeTointroTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ume_toshoper_tv, "field 'umeToshoperTv' and method 'onViewClicked'");
    target.umeToshoperTv = Utils.castView(view, R.id.ume_toshoper_tv, "field 'umeToshoperTv'", TextView.class);
    umeToshoperTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ume_toservice_tv, "field 'umeToserviceTv' and method 'onViewClicked'");
    target.umeToserviceTv = Utils.castView(view, R.id.ume_toservice_tv, "field 'umeToserviceTv'", TextView.class);
    umeToserviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_close_account maps to the field spelled tvcloseaccount, and the description
    // strings use the field name.
    view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'tvcloseaccount' and method 'onViewClicked'");
    target.tvcloseaccount = Utils.castView(view, R.id.tv_close_account, "field 'tvcloseaccount'", TextView.class);
    tvcloseaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Method-only binding: the view is looked up and given a listener, but no target field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_open_setting, "method 'onViewClicked'");
    openSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second unbind() call finds null and throws
    // IllegalStateException instead of touching the views again.
    Me1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree, and they stay null
    // until a new binding runs.
    target.umeSetIv = null;
    target.umeMyroomTv = null;
    target.umeMycarTv = null;
    target.umePhotoCiv = null;
    target.umeNameTv = null;
    target.titleLlt = null;
    target.umeMyorderTv = null;
    target.umeMycartTv = null;
    target.umeMyrepairTv = null;
    target.umeMypostsTv = null;
    target.umeFeedbackTv = null;
    target.umeTointroTv = null;
    target.umeToshoperTv = null;
    target.umeToserviceTv = null;
    target.tvcloseaccount = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the views.
    umeSetIvView.setOnClickListener(null);
    umeSetIvView = null;
    umeMyroomTvView.setOnClickListener(null);
    umeMyroomTvView = null;
    umeMycarTvView.setOnClickListener(null);
    umeMycarTvView = null;
    umePhotoCivView.setOnClickListener(null);
    umePhotoCivView = null;
    umeMyorderTvView.setOnClickListener(null);
    umeMyorderTvView = null;
    umeMycartTvView.setOnClickListener(null);
    umeMycartTvView = null;
    umeMyrepairTvView.setOnClickListener(null);
    umeMyrepairTvView = null;
    umeMypostsTvView.setOnClickListener(null);
    umeMypostsTvView = null;
    umeFeedbackTvView.setOnClickListener(null);
    umeFeedbackTvView = null;
    umeTointroTvView.setOnClickListener(null);
    umeTointroTvView = null;
    umeToshoperTvView.setOnClickListener(null);
    umeToshoperTvView = null;
    umeToserviceTvView.setOnClickListener(null);
    umeToserviceTvView = null;
    tvcloseaccountView.setOnClickListener(null);
    tvcloseaccountView = null;
    openSettingView.setOnClickListener(null);
    openSettingView = null;
  }
}
