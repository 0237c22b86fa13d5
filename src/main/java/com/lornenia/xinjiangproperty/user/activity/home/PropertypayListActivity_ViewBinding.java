/*
 * Connects PropertypayListActivity's eight view fields to its layout. Clicks on the back icon,
 * ppe_btn_tv and the right title view are sent to the activity's onViewClicked. Those three views
 * are also kept here so that unbind can remove their listeners after nulling the activity's
 * fields. unbind throws if called a second time.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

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

public class PropertypayListActivity_ViewBinding implements Unbinder {
  private PropertypayListActivity target;

  private View nnBackIvView;
  private View ppeBtnTvView;
  private View mTitleRightView;

  @UiThread
  public PropertypayListActivity_ViewBinding(PropertypayListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertypayListActivity_ViewBinding(final PropertypayListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no such id, so a missing widget fails at bind
    // time rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.nn_back_iv, "field 'nnBackIv' and method 'onViewClicked'");
    target.nnBackIv = Utils.castView(view, R.id.nn_back_iv, "field 'nnBackIv'", ImageView.class);
    nnBackIvView = view;
    // Debounced so a quick double tap triggers onViewClicked once; the activity's switch on view
    // id tells the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.ppeNomessageTv = Utils.findRequiredViewAsType(source, R.id.ppe_nomessage_tv, "field 'ppeNomessageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ppe_btn_tv, "field 'ppeBtnTv' and method 'onViewClicked'");
    target.ppeBtnTv = Utils.castView(view, R.id.ppe_btn_tv, "field 'ppeBtnTv'", TextView.class);
    ppeBtnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ppeRv = Utils.findRequiredViewAsType(source, R.id.ppe_rv, "field 'ppeRv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTitleRight' and method 'onViewClicked'");
    target.mTitleRight = Utils.castView(view, R.id.title_right, "field 'mTitleRight'", TextView.class);
    mTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertypayListActivity target = this.target;
    // target is cleared before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nnBackIv = null;
    target.txtTitle = null;
    target.titleLlt = null;
    target.ppeNomessageTv = null;
    target.ppeBtnTv = null;
    target.ppeRv = null;
    target.llEmpty = null;
    target.mTitleRight = null;

    // Detaching each listener releases its captured reference to the activity.
    nnBackIvView.setOnClickListener(null);
    nnBackIvView = null;
    ppeBtnTvView.setOnClickListener(null);
    ppeBtnTvView = null;
    mTitleRightView.setOnClickListener(null);
    mTitleRightView = null;
  }
}
