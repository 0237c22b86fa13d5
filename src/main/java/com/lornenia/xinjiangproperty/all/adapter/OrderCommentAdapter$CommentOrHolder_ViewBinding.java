/*
 * Wires the views of one order-comment row into its holder and later detaches them. The
 * constructor finds each view by id in the inflated row. It fails with an exception naming the
 * field if a view is absent or of another type. unbind then nulls the same five fields.
 */
package com.lornenia.xinjiangproperty.all.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class OrderCommentAdapter$CommentOrHolder_ViewBinding implements Unbinder {
  private OrderCommentAdapter.CommentOrHolder target;

  public OrderCommentAdapter$CommentOrHolder_ViewBinding(
      OrderCommentAdapter.CommentOrHolder target, View source) {
    this.target = target;

    target.ociImgIv = Utils.findRequiredViewAsType(source, R.id.oci_img_iv, "field 'ociImgIv'", ImageView.class);
    target.ociNameTv = Utils.findRequiredViewAsType(source, R.id.oci_name_tv, "field 'ociNameTv'", TextView.class);
    target.ociCommentEt = Utils.findRequiredViewAsType(source, R.id.oci_comment_et, "field 'ociCommentEt'", EditText.class);
    target.ociImgRv = Utils.findRequiredViewAsType(source, R.id.oci_img_rv, "field 'ociImgRv'", RecyclerView.class);
    target.itemOrderComment = Utils.findRequiredViewAsType(source, R.id.item_order_comment, "field 'itemOrderComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderCommentAdapter.CommentOrHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call throw.
    this.target = null;

    target.ociImgIv = null;
    target.ociNameTv = null;
    target.ociCommentEt = null;
    target.ociImgRv = null;
    target.itemOrderComment = null;
  }
}
