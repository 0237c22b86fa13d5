/*
 * Wires the six views of one comment row into the fields of a CoomentAdapter.CommentHolder, and
 * clears them again later. The constructor looks up each view by id inside the row's view. unbind
 * drops the references and may be called only once.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CoomentAdapter$CommentHolder_ViewBinding implements Unbinder {
  private CoomentAdapter.CommentHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view has another class, and the
   * quoted string names the field in that message.
   */
  public CoomentAdapter$CommentHolder_ViewBinding(CoomentAdapter.CommentHolder target, View source) {
    this.target = target;

    target.iccCiv = Utils.findRequiredViewAsType(source, R.id.icc_civ, "field 'iccCiv'", CircleImageView.class);
    target.iccNameTv = Utils.findRequiredViewAsType(source, R.id.icc_name_tv, "field 'iccNameTv'", TextView.class);
    target.iccPartTv = Utils.findRequiredViewAsType(source, R.id.icc_part_tv, "field 'iccPartTv'", TextView.class);
    target.iccContentTv = Utils.findRequiredViewAsType(source, R.id.icc_content_tv, "field 'iccContentTv'", TextView.class);
    target.itemCommentLlt = Utils.findRequiredViewAsType(source, R.id.item_comment_llt, "field 'itemCommentLlt'", ConstraintLayout.class);
    target.iccTimeTv = Utils.findRequiredViewAsType(source, R.id.icc_time_tv, "field 'iccTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CoomentAdapter.CommentHolder target = this.target;
    // Clearing target first means a second unbind finds it null and throws, so callers must unbind
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iccCiv = null;
    target.iccNameTv = null;
    target.iccPartTv = null;
    target.iccContentTv = null;
    target.itemCommentLlt = null;
    target.iccTimeTv = null;
  }
}
