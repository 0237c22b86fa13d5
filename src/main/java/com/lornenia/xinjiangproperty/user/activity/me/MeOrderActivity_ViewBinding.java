/*
 * Connects MeOrderActivity's annotated fields and its click handler to the layout. The constructor
 * looks up each view in the given root, stores it on the activity and routes back_iv and title_llt
 * clicks to onViewClicked; unbind later reverses all of it. The single-argument constructor
 * searches the activity window's decor view.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;

public class MeOrderActivity_ViewBinding implements Unbinder {
  private MeOrderActivity target;

  /**
   * Kept so that unbind can detach the listener set on the back view.
   */
  private View view2131230894;

  private View view2131231832;

  public MeOrderActivity_ViewBinding(MeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeOrderActivity_ViewBinding(final MeOrderActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing from the layout or has the wrong type, Utils throws, and the quoted
    // text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131230894 = view;
    // The debouncing wrapper drops rapid repeat clicks before handing a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_llt, "field 'titleLlt' and method 'onViewClicked'");
    target.titleLlt = Utils.castView(view, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view2131231832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.socTab = Utils.findRequiredViewAsType(source, R.id.soc_tab, "field 'socTab'", TabLayout.class);
    target.socVp = Utils.findRequiredViewAsType(source, R.id.soc_vp, "field 'socVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MeOrderActivity target = this.target;
    // A second call to unbind fails fast instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.socTab = null;
    target.socVp = null;
    target.titleLlt = null;

    // Removing the listeners breaks the reference each anonymous listener holds to the activity.
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131231832.setOnClickListener(null);
    view2131231832 = null;
  }
}
