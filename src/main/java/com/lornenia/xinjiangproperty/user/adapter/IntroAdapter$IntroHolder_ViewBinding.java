/*
 * Connects the name, phone, community, time and status views and the card of one history row to an
 * IntroHolder. unbind nulls the same six fields and then refuses a second call with
 * IllegalStateException.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class IntroAdapter$IntroHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later call sees null and throws.
   */
  private IntroAdapter.IntroHolder target;

  public IntroAdapter$IntroHolder_ViewBinding(IntroAdapter.IntroHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view has another
    // type.
    target.iidNameTv = Utils.findRequiredViewAsType(source, R.id.iid_name_tv, "field 'iidNameTv'", TextView.class);
    target.iidPhoneTv = Utils.findRequiredViewAsType(source, R.id.iid_phone_tv, "field 'iidPhoneTv'", TextView.class);
    target.iidLouTv = Utils.findRequiredViewAsType(source, R.id.iid_lou_tv, "field 'iidLouTv'", TextView.class);
    target.iidTimeTv = Utils.findRequiredViewAsType(source, R.id.iid_time_tv, "field 'iidTimeTv'", TextView.class);
    target.iidStateTv = Utils.findRequiredViewAsType(source, R.id.iid_state_tv, "field 'iidStateTv'", TextView.class);
    target.itemIntroLlt = Utils.findRequiredViewAsType(source, R.id.item_intro_llt, "field 'itemIntroLlt'", CardView.class);
  }

  @Override
  public void unbind() {
    IntroAdapter.IntroHolder target = this.target;
    // Check first, then clear, so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iidNameTv = null;
    target.iidPhoneTv = null;
    target.iidLouTv = null;
    target.iidTimeTv = null;
    target.iidStateTv = null;
    target.itemIntroLlt = null;
  }
}
