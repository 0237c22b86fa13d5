/*
 * Assigns CommunityReleaseActivity's annotated view fields from a root view and routes clicks on
 * the back button, release text, visibility switch and condition label to onViewClicked. It must
 * be constructed after the layout is set, since every lookup requires its view to exist. unbind
 * reverses the work: it clears the fields and detaches the four click listeners, and it may be
 * called only once.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class CommunityReleaseActivity_ViewBinding implements Unbinder {
  private CommunityReleaseActivity target;

  /**
   * Views that received click listeners are kept so unbind can detach them later.
   */
  private View backIvView;

  private View releaseTvView;

  private View prsSeeSwView;

  private View prsOldTvView;

  @UiThread
  public CommunityReleaseActivity_ViewBinding(CommunityReleaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityReleaseActivity_ViewBinding(final CommunityReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // removed view fails at binding time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards the clicked view to
    // onViewClicked, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.release_tv, "field 'releaseTv' and method 'onViewClicked'");
    target.releaseTv = Utils.castView(view, R.id.release_tv, "field 'releaseTv'", TextView.class);
    releaseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.prsContentTv = Utils.findRequiredViewAsType(source, R.id.prs_content_tv, "field 'prsContentTv'", EditText.class);
    target.prsSign0Tv = Utils.findRequiredViewAsType(source, R.id.prs_sign0_tv, "field 'prsSign0Tv'", TextView.class);
    target.prsSignEt = Utils.findRequiredViewAsType(source, R.id.prs_sign_et, "field 'prsSignEt'", EditText.class);
    target.prsImgRv = Utils.findRequiredViewAsType(source, R.id.prs_img_rv, "field 'prsImgRv'", RecyclerView.class);
    // The switch is wired to onViewClicked as well, though that method has no branch for its id.
    view = Utils.findRequiredView(source, R.id.prs_see_sw, "field 'prsSeeSw' and method 'onViewClicked'");
    target.prsSeeSw = Utils.castView(view, R.id.prs_see_sw, "field 'prsSeeSw'", Switch.class);
    prsSeeSwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prsPriceEt = Utils.findRequiredViewAsType(source, R.id.prs_price_et, "field 'prsPriceEt'", EditText.class);
    target.prsCateEt = Utils.findRequiredViewAsType(source, R.id.prs_cate_et, "field 'prsCateEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.prs_old_tv, "field 'prsOldTv' and method 'onViewClicked'");
    target.prsOldTv = Utils.castView(view, R.id.prs_old_tv, "field 'prsOldTv'", TextView.class);
    prsOldTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prsBtmLlt = Utils.findRequiredViewAsType(source, R.id.prs_btm_llt, "field 'prsBtmLlt'", LinearLayout.class);
    target.prsNameEt = Utils.findRequiredViewAsType(source, R.id.prs_name_et, "field 'prsNameEt'", EditText.class);
    target.prsPhoneEt = Utils.findRequiredViewAsType(source, R.id.prs_phone_et, "field 'prsPhoneEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityReleaseActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views; the listeners below are
    // removed too, because they capture the target.
    target.backIv = null;
    target.titleTv = null;
    target.releaseTv = null;
    target.titleLlt = null;
    target.prsContentTv = null;
    target.prsSign0Tv = null;
    target.prsSignEt = null;
    target.prsImgRv = null;
    target.prsSeeSw = null;
    target.prsPriceEt = null;
    target.prsCateEt = null;
    target.prsOldTv = null;
    target.prsBtmLlt = null;
    target.prsNameEt = null;
    target.prsPhoneEt = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    releaseTvView.setOnClickListener(null);
    releaseTvView = null;
    prsSeeSwView.setOnClickListener(null);
    prsSeeSwView = null;
    prsOldTvView.setOnClickListener(null);
    prsOldTvView = null;
  }
}
