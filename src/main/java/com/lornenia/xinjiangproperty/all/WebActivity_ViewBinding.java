/*
 * Looks up WebActivity's header, title and web views by id, stores them in its fields, and wires
 * taps on the back icon and header text to onViewClicked; unbind reverses each assignment.
 */
package com.lornenia.xinjiangproperty.all;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View backIvView;
  private View headTvView;

  /**
   * Searches from the window's decor view, so setContentView must have run before this is
   * constructed.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_tv, "field 'headTv' and method 'onViewClicked'");
    target.headTv = Utils.castView(view, R.id.head_tv, "field 'headTv'", TextView.class);
    headTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wb_wv, "field 'wv'", WebView.class);
    target.ntTitleTv = Utils.findRequiredViewAsType(source, R.id.nt_title_tv, "field 'ntTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.headTv = null;
    target.titleLlt = null;
    target.wv = null;
    target.ntTitleTv = null;

    // Removing the listeners stops the views from holding the activity through them.
    backIvView.setOnClickListener(null);
    backIvView = null;
    headTvView.setOnClickListener(null);
    headTvView = null;
  }
}
