/*
 * Links WebFragment's WebView field to the fg_web view and sets it back to null on unbind; calling
 * unbind a second time throws IllegalStateException.
 */
package com.lornenia.xinjiangproperty.user.fragment.me;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // Throws if fg_web is missing from the layout or is not a WebView.
    target.wv = Utils.findRequiredViewAsType(source, R.id.fg_web, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
