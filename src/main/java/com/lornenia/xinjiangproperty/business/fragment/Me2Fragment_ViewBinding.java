/*
 * Binds Me2Fragment's nine annotated view fields by id and attaches click listeners to the seven
 * clickable ones, each forwarding to onViewClicked. Each clickable view is also kept in a private
 * field, so unbind can remove its listener after the fragment's fields are nulled. A missing id or
 * a wrong view type fails at bind time with a message naming the field and method.
 */
package com.lornenia.xinjiangproperty.business.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Me2Fragment_ViewBinding implements Unbinder {
  private Me2Fragment target;

  /**
   * Clickable views are held here as well as in the fragment, because unbind nulls the fragment's
   * fields and still needs these references to remove the listeners.
   */
  private View amePhotoCivView;

  private View ameTomessageIvView;

  private View ameBankcardLltView;

  private View ameChangepwdLltView;

  private View smeManagecateLltView;

  private View smeLoginoutBtnView;

  private View smeFreightLltView;

  @UiThread
  public Me2Fragment_ViewBinding(final Me2Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView followed by castView, while views without a
    // listener use findRequiredViewAsType in one call.
    View view;
    view = Utils.findRequiredView(source, R.id.ame_photo_civ, "field 'amePhotoCiv' and method 'onViewClicked'");
    target.amePhotoCiv = Utils.castView(view, R.id.ame_photo_civ, "field 'amePhotoCiv'", CircleImageView.class);
    amePhotoCivView = view;
    // The debouncing listener keeps quick repeated taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // The name text has no click handler, so it is only looked up and cast.
    target.ameNameTv = Utils.findRequiredViewAsType(source, R.id.ame_name_tv, "field 'ameNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ame_tomessage_iv, "field 'ameTomessageIv' and method 'onViewClicked'");
    target.ameTomessageIv = Utils.castView(view, R.id.ame_tomessage_iv, "field 'ameTomessageIv'", ImageView.class);
    ameTomessageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title row is bound here only so the fragment can pad it.
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ame_bankcard_llt, "field 'ameBankcardLlt' and method 'onViewClicked'");
    target.ameBankcardLlt = Utils.castView(view, R.id.ame_bankcard_llt, "field 'ameBankcardLlt'", LinearLayout.class);
    ameBankcardLltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ame_changepwd_llt, "field 'ameChangepwdLlt' and method 'onViewClicked'");
    target.ameChangepwdLlt = Utils.castView(view, R.id.ame_changepwd_llt, "field 'ameChangepwdLlt'", LinearLayout.class);
    ameChangepwdLltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sme_managecate_llt, "field 'smeManagecateLlt' and method 'onViewClicked'");
    target.smeManagecateLlt = Utils.castView(view, R.id.sme_managecate_llt, "field 'smeManagecateLlt'", LinearLayout.class);
    smeManagecateLltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sme_loginout_btn, "field 'smeLoginoutBtn' and method 'onViewClicked'");
    target.smeLoginoutBtn = Utils.castView(view, R.id.sme_loginout_btn, "field 'smeLoginoutBtn'", Button.class);
    smeLoginoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sme_freight_llt, "field 'smeFreightLlt' and method 'onViewClicked'");
    target.smeFreightLlt = Utils.castView(view, R.id.sme_freight_llt, "field 'smeFreightLlt'", LinearLayout.class);
    smeFreightLltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Me2Fragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first; the listeners are removed below through the
    // references held in this class.
    target.amePhotoCiv = null;
    target.ameNameTv = null;
    target.ameTomessageIv = null;
    target.titleLlt = null;
    target.ameBankcardLlt = null;
    target.ameChangepwdLlt = null;
    target.smeManagecateLlt = null;
    target.smeLoginoutBtn = null;
    target.smeFreightLlt = null;

    // After this, taps on these views no longer reach the fragment.
    amePhotoCivView.setOnClickListener(null);
    amePhotoCivView = null;
    ameTomessageIvView.setOnClickListener(null);
    ameTomessageIvView = null;
    ameBankcardLltView.setOnClickListener(null);
    ameBankcardLltView = null;
    ameChangepwdLltView.setOnClickListener(null);
    ameChangepwdLltView = null;
    smeManagecateLltView.setOnClickListener(null);
    smeManagecateLltView = null;
    smeLoginoutBtnView.setOnClickListener(null);
    smeLoginoutBtnView = null;
    smeFreightLltView.setOnClickListener(null);
    smeFreightLltView = null;
  }
}
