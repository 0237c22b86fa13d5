/*
 * Connects MessageActivity's layout to its fields and click handler. The constructor finds each
 * required view in the source view, casts it to the field's type and stores it on the target, and
 * gives back_iv and title_llt a debouncing listener that forwards to onViewClicked. unbind undoes
 * this by nulling the fields and removing both listeners, and it may run only once.
 */
package com.lornenia.xinjiangproperty.all;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0800ae;

  private View view7f080458;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0800ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_llt, "field 'titleLlt' and method 'onViewClicked'");
    target.titleLlt = Utils.castView(view, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view7f080458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mesRv = Utils.findRequiredViewAsType(source, R.id.mes_rv, "field 'mesRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.taskSrl = Utils.findRequiredViewAsType(source, R.id.task_srl, "field 'taskSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleLlt = null;
    target.mesRv = null;
    target.nodataTv = null;
    target.taskSrl = null;

    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
    view7f080458.setOnClickListener(null);
    view7f080458 = null;
  }
}
