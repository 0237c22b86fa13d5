/*
 * Binds NoticeDetailActivity's five view fields from a layout and sends taps on the back icon and
 * the title text to the activity's onViewClicked. The two clickable views are also kept in fields
 * of their own so unbind can remove their listeners. The other three views are only looked up,
 * cast and assigned. nt_detail_tv is cast to WebView, so the layout must declare it as one or
 * binding throws.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  private View viewBackIv;

  private View viewTitleTv;

  /**
   * Because the root is the decor view, this must run after the activity's content view has been
   * set.
   */
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    viewBackIv = view;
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
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.ntTitleTv = Utils.findRequiredViewAsType(source, R.id.nt_title_tv, "field 'ntTitleTv'", TextView.class);
    target.ntDetailTv = Utils.findRequiredViewAsType(source, R.id.nt_detail_tv, "field 'ntDetailTv'", WebView.class);
  }

  /**
   * Throws IllegalStateException if called twice. It clears the target's fields, then detaches
   * both listeners so the views stop referencing the activity.
   */
  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.ntTitleTv = null;
    target.ntDetailTv = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewTitleTv.setOnClickListener(null);
    viewTitleTv = null;
  }
}
