/*
 * Wires CheckPartActivity's fields to the views of a layout and sends clicks on four of them to
 * the activity's single onViewClicked handler. The constructor looks up each id under the given
 * root, casts the view to the field's widget type and stores it on the target. Clickable views are
 * also kept in this object's own fields so that unbind can later detach their listeners. unbind
 * undoes this work once, nulling the activity's fields and removing those listeners.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class CheckPartActivity_ViewBinding implements Unbinder {
  private CheckPartActivity target;

  private View viewBackIv;

  private View viewTitleTv;

  private View viewPartBtnTv;

  private View viewBtnQuery;

  /**
   * Uses the activity's window decor view as the search root, so it only works after the
   * activity's content view is set.
   */
  public CheckPartActivity_ViewBinding(CheckPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView/castView pair throws an exception naming the field if the id is absent
   * or is of another widget type, so the layout and the field types must stay in step.
   */
  public CheckPartActivity_ViewBinding(final CheckPartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    viewBackIv = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on the back icon
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    viewTitleTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call and are not remembered here,
    // because unbind only has to clear the target's field for them.
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.partTopTv = Utils.findRequiredViewAsType(source, R.id.part_top_tv, "field 'partTopTv'", TextView.class);
    target.partRv = Utils.findRequiredViewAsType(source, R.id.part_rv, "field 'partRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.part_btn_tv, "field 'partBtnTv' and method 'onViewClicked'");
    target.partBtnTv = Utils.castView(view, R.id.part_btn_tv, "field 'partBtnTv'", TextView.class);
    viewPartBtnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All four clickable views call the same handler, so onViewClicked has to tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    viewBtnQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    // The tv-prefixed fields are EditText inputs whatever their names say, and the cast fails if
    // the layout declares them as plain TextViews.
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'tvProvince'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'tvCity'", EditText.class);
    target.tvCommunitysName = Utils.findRequiredViewAsType(source, R.id.communitys_name, "field 'tvCommunitysName'", EditText.class);
    target.QueryTv = Utils.findRequiredViewAsType(source, R.id.query_tv, "field 'QueryTv'", LinearLayout.class);
  }

  /**
   * This can only be called once: a second call throws because target is already null. Each click
   * view's listener is removed so the view no longer holds a reference to the activity.
   */
  @Override
  public void unbind() {
    CheckPartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.partTopTv = null;
    target.partRv = null;
    target.partBtnTv = null;
    target.btnQuery = null;
    target.tvNone = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvCommunitysName = null;
    target.QueryTv = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewTitleTv.setOnClickListener(null);
    viewTitleTv = null;
    viewPartBtnTv.setOnClickListener(null);
    viewPartBtnTv = null;
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
  }
}
