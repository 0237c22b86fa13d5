/*
 * Binds ChangeToIntroActivity's annotated fields to views looked up by id under a root view, and
 * sends clicks on back_iv, tid_lou_llt, btn_tv and to_introhis_tv to its onViewClicked, which
 * switches on the view id. Each of the four clickable views is also kept in a field here, so
 * unbind can detach its listener after the activity's fields are cleared. unbind can run once per
 * binding; a second call throws.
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

public class ChangeToIntroActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses that null to refuse a second call.
   */
  private ChangeToIntroActivity target;

  private View backIvView;

  private View tidLouLltView;

  private View btnTvView;

  private View toIntrohisTvView;

  /**
   * Uses the window's decor view as the root, so every id must be found somewhere in the
   * activity's whole view tree.
   */
  public ChangeToIntroActivity_ViewBinding(ChangeToIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeToIntroActivity_ViewBinding(final ChangeToIntroActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that findRequiredView raises
    // when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Each click is wrapped in ButterKnife's DebouncingOnClickListener and forwarded to
    // onViewClicked with the clicked view, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers need only lookup and cast, so findRequiredViewAsType does both
    // at once and no extra reference is kept.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.tidNameEt = Utils.findRequiredViewAsType(source, R.id.tid_name_et, "field 'tidNameEt'", EditText.class);
    target.tidPhoneEt = Utils.findRequiredViewAsType(source, R.id.tid_phone_et, "field 'tidPhoneEt'", EditText.class);
    target.tidLouTv = Utils.findRequiredViewAsType(source, R.id.tid_lou_tv, "field 'tidLouTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tid_lou_llt, "field 'tidLouLlt' and method 'onViewClicked'");
    target.tidLouLlt = Utils.castView(view, R.id.tid_lou_llt, "field 'tidLouLlt'", LinearLayout.class);
    tidLouLltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btnTv' and method 'onViewClicked'");
    target.btnTv = Utils.castView(view, R.id.btn_tv, "field 'btnTv'", TextView.class);
    btnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_introhis_tv, "field 'toIntrohisTv' and method 'onViewClicked'");
    target.toIntrohisTv = Utils.castView(view, R.id.to_introhis_tv, "field 'toIntrohisTv'", TextView.class);
    toIntrohisTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeToIntroActivity target = this.target;
    // Clearing target before the fields means a repeated call fails here instead of running on a
    // cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.tidNameEt = null;
    target.tidPhoneEt = null;
    target.tidLouTv = null;
    target.tidLouLlt = null;
    target.btnTv = null;
    target.toIntrohisTv = null;

    // Listeners are removed through the saved view references, since the activity's own fields
    // were already set to null above.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tidLouLltView.setOnClickListener(null);
    tidLouLltView = null;
    btnTvView.setOnClickListener(null);
    btnTvView = null;
    toIntrohisTvView.setOnClickListener(null);
    toIntrohisTvView = null;
  }
}
