/*
 * Connects NickNameActivity's annotated fields and its click handler to the layout. The back image
 * and the save button get click listeners that call onViewClicked, while the title row and the
 * text field are only looked up and stored. unbind nulls those fields and removes both listeners,
 * and the single-argument constructor searches the activity's decor view.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  /**
   * Held so that unbind can clear the back image's listener.
   */
  private View view2131231421;

  private View view2131231423;

  public NickNameActivity_ViewBinding(NickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, Utils throws, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.nn_back_iv, "field 'nnBackIv' and method 'onViewClicked'");
    target.nnBackIv = Utils.castView(view, R.id.nn_back_iv, "field 'nnBackIv'", ImageView.class);
    view2131231421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.nnContentEt = Utils.findRequiredViewAsType(source, R.id.nn_content_et, "field 'nnContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nn_save_btn, "field 'nnSaveBtn' and method 'onViewClicked'");
    target.nnSaveBtn = Utils.castView(view, R.id.nn_save_btn, "field 'nnSaveBtn'", Button.class);
    view2131231423 = view;
    // Both listeners go through the debouncing wrapper, so rapid repeat taps are dropped before
    // they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NickNameActivity target = this.target;
    // Calling unbind twice throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nnBackIv = null;
    target.titleLlt = null;
    target.nnContentEt = null;
    target.nnSaveBtn = null;

    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131231423.setOnClickListener(null);
    view2131231423 = null;
  }
}
