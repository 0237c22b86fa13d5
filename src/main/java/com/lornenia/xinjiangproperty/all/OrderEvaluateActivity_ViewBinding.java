/*
 * Binds OrderEvaluateActivity's six view fields and sends clicks on the back and release views to
 * onViewClicked, using ButterKnife. The constructor finds each view under the root, which is the
 * window decor view by default, casts it and stores it on the target. It keeps the two clickable
 * views so unbind can remove their listeners. unbind may run once; it nulls the fields and
 * detaches both listeners.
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

public class OrderEvaluateActivity_ViewBinding implements Unbinder {
  private OrderEvaluateActivity target;

  /**
   * Back view, held only so unbind can clear its listener; the next field does the same for the
   * release view.
   */
  private View view2131230894;

  private View view2131231466;

  public OrderEvaluateActivity_ViewBinding(OrderEvaluateActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderEvaluateActivity_ViewBinding(final OrderEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if back_iv is not under source.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oea_release_tv, "field 'oeaReleaseTv' and method 'onViewClicked'");
    target.oeaReleaseTv = Utils.castView(view, R.id.oea_release_tv, "field 'oeaReleaseTv'", TextView.class);
    view2131231466 = view;
    // Both listeners call onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.taskRv = Utils.findRequiredViewAsType(source, R.id.task_rv, "field 'taskRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderEvaluateActivity target = this.target;
    // Throws on a second call, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.oeaReleaseTv = null;
    target.titleLlt = null;
    target.taskRv = null;
    target.nodataTv = null;

    // Detaching listeners releases the target captured by each anonymous listener.
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
  }
}
