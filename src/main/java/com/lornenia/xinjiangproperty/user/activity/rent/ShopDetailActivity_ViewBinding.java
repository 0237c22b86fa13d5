/*
 * Connects ShopDetailActivity's layout views to its fields and click handler, and clears them
 * again on unbind. The constructor looks up each view by id in the source view, which the
 * one-argument form takes from the activity window's decor view. The back and share images get
 * DebouncingOnClickListeners that both call onViewClicked, which tells them apart by view id.
 * unbind nulls the fields and removes both listeners; it can run once, since a second call finds
 * target null and throws.
 */
package com.lornenia.xinjiangproperty.user.activity.rent;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  private View backIvView;
  private View shareIvView;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Kept in backIvView so unbind can remove this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.sdWeb = Utils.findRequiredViewAsType(source, R.id.sd_web, "field 'sdWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.sdWeb = null;
    target.shareIv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
