/*
 * Binds and releases the two view fields of OpenDoorDialog. The constructor finds each view by id
 * in a source view and casts it to its type, and unbind nulls both fields so the dialog no longer
 * holds the views.
 */
package com.lornenia.xinjiangproperty.additional.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class OpenDoorDialog_ViewBinding implements Unbinder {
  private OpenDoorDialog target;

  @UiThread
  public OpenDoorDialog_ViewBinding(OpenDoorDialog target) {
    // With no source given, lookups run against the dialog window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDoorDialog_ViewBinding(OpenDoorDialog target, View source) {
    this.target = target;

    target.mImgShow = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'mImgShow'", ImageView.class);
    target.mTvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'mTvStatue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorDialog target = this.target;
    // Because target is cleared right after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShow = null;
    target.mTvStatue = null;
  }
}
