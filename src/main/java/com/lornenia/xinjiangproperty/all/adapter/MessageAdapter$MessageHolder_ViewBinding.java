/*
 * Finds the title, time, content and container views of one message row by id, stores them in a
 * MessageAdapter.MessageHolder, and clears them again in unbind.
 */
package com.lornenia.xinjiangproperty.all.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class MessageAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageHolder target;

  public MessageAdapter$MessageHolder_ViewBinding(MessageAdapter.MessageHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is of another class.
    target.messTitleTv = Utils.findRequiredViewAsType(source, R.id.mess_title_tv, "field 'messTitleTv'", TextView.class);
    target.messTimeTv = Utils.findRequiredViewAsType(source, R.id.mess_time_tv, "field 'messTimeTv'", TextView.class);
    target.messContentTv = Utils.findRequiredViewAsType(source, R.id.mess_content_tv, "field 'messContentTv'", TextView.class);
    target.itemMessageLlt = Utils.findRequiredViewAsType(source, R.id.item_message_llt, "field 'itemMessageLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MessageHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messTitleTv = null;
    target.messTimeTv = null;
    target.messContentTv = null;
    target.itemMessageLlt = null;
  }
}
