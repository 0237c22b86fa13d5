/*
 * Connects the fragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each id in the given root view and assigns it to the matching fragment
 * field. For the six clickable ids it also installs a debouncing listener that forwards to
 * onViewClicked and keeps the view so unbind can detach it. unbind undoes this once, nulling the
 * fields and then removing and dropping the listeners.
 */
package com.lornenia.xinjiangproperty.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class Repair1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private Repair1Fragment target;

  /**
   * Kept only so unbind can remove the listeners it installed.
   */
  private View irwOkView;
  private View irwCheckpartView;
  private View irwCheckroomView;
  private View irwTimeView;
  private View irwToauthenView;
  private View irwAuthenView;

  /**
   * Each findRequired lookup or castView throws IllegalStateException, using the quoted
   * description, when an id is missing or of the wrong type, so the layout must contain all
   * seventeen ids.
   */
  public Repair1Fragment_ViewBinding(Repair1Fragment target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Reused for each clickable id: the view is found once, cast into the field, stored, then
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.irw_ok_tv, "field 'irwOkTv' and method 'onViewClicked'");
    target.irwOkTv = Utils.castView(view, R.id.irw_ok_tv, "field 'irwOkTv'", TextView.class);
    irwOkView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so rapid taps reach onViewClicked once; the clicked view is passed on so the
    // handler's id switch can tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.irwCheckpartTv = Utils.findRequiredViewAsType(source, R.id.irw_checkpart_tv, "field 'irwCheckpartTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.irw_checkpart_llt, "field 'irwCheckpartLlt' and method 'onViewClicked'");
    target.irwCheckpartLlt = Utils.castView(view, R.id.irw_checkpart_llt, "field 'irwCheckpartLlt'", LinearLayout.class);
    irwCheckpartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.irwCheckroomTv = Utils.findRequiredViewAsType(source, R.id.irw_checkroom_tv, "field 'irwCheckroomTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.irw_checkroom_llt, "field 'irwCheckroomLlt' and method 'onViewClicked'");
    target.irwCheckroomLlt = Utils.castView(view, R.id.irw_checkroom_llt, "field 'irwCheckroomLlt'", LinearLayout.class);
    irwCheckroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.irwNameEt = Utils.findRequiredViewAsType(source, R.id.irw_name_et, "field 'irwNameEt'", EditText.class);
    target.irwPhoneEt = Utils.findRequiredViewAsType(source, R.id.irw_phone_et, "field 'irwPhoneEt'", EditText.class);
    target.irwTimeTv = Utils.findRequiredViewAsType(source, R.id.irw_time_tv, "field 'irwTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.irw_time_llt, "field 'irwTimeLlt' and method 'onViewClicked'");
    target.irwTimeLlt = Utils.castView(view, R.id.irw_time_llt, "field 'irwTimeLlt'", LinearLayout.class);
    irwTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.irwContentEt = Utils.findRequiredViewAsType(source, R.id.irw_content_et, "field 'irwContentEt'", EditText.class);
    target.irwImgRv = Utils.findRequiredViewAsType(source, R.id.irw_img_rv, "field 'irwImgRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.irw_toauthen_tv, "field 'irwToauthenTv' and method 'onViewClicked'");
    target.irwToauthenTv = Utils.castView(view, R.id.irw_toauthen_tv, "field 'irwToauthenTv'", TextView.class);
    irwToauthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.irw_authen_llt, "field 'irwAuthenLlt' and method 'onViewClicked'");
    target.irwAuthenLlt = Utils.castView(view, R.id.irw_authen_llt, "field 'irwAuthenLlt'", LinearLayout.class);
    irwAuthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkRepairLlt = Utils.findRequiredViewAsType(source, R.id.check_repair_llt, "field 'checkRepairLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Repair1Fragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listeners are removed; the fragment must not touch these
    // views after onDestroyView.
    target.backIv = null;
    target.titleTv = null;
    target.irwOkTv = null;
    target.titleLlt = null;
    target.irwCheckpartTv = null;
    target.irwCheckpartLlt = null;
    target.irwCheckroomTv = null;
    target.irwCheckroomLlt = null;
    target.irwNameEt = null;
    target.irwPhoneEt = null;
    target.irwTimeTv = null;
    target.irwTimeLlt = null;
    target.irwContentEt = null;
    target.irwImgRv = null;
    target.irwToauthenTv = null;
    target.irwAuthenLlt = null;
    target.checkRepairLlt = null;

    // Detaching the listeners lets the views drop their references to this binding and, through
    // it, to the fragment.
    irwOkView.setOnClickListener(null);
    irwOkView = null;
    irwCheckpartView.setOnClickListener(null);
    irwCheckpartView = null;
    irwCheckroomView.setOnClickListener(null);
    irwCheckroomView = null;
    irwTimeView.setOnClickListener(null);
    irwTimeView = null;
    irwToauthenView.setOnClickListener(null);
    irwToauthenView = null;
    irwAuthenView.setOnClickListener(null);
    irwAuthenView = null;
  }
}
