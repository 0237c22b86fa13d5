/*
 * Connects StarworkerDeatilActivity's annotated fields and its onViewClicked handler to views
 * found under a root view, and undoes this in unbind. The constructor looks up each id, casts it
 * to the field's declared type and assigns it on the target. The back, criticism and praise views
 * also get a debouncing click listener that forwards to onViewClicked. Those three views are kept
 * in fields so unbind can take their listeners off. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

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

public class StarworkerDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null in unbind, which also marks that bindings have been cleared.
   */
  private StarworkerDeatilActivity target;

  /**
   * Kept, like the two fields below, only so unbind can remove the click listener.
   */
  private View pdBackView;

  private View sdCryView;

  private View sdPraiseView;

  public StarworkerDeatilActivity_ViewBinding(StarworkerDeatilActivity target) {
    // Searches from the activity window's decor view, so the content view must already be set when
    // this is built.
    this(target, target.getWindow().getDecorView());
  }

  public StarworkerDeatilActivity_ViewBinding(final StarworkerDeatilActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.pd_back_iv, "field 'pdBackIv' and method 'onViewClicked'");
    target.pdBackIv = Utils.castView(view, R.id.pd_back_iv, "field 'pdBackIv'", ImageView.class);
    pdBackView = view;
    // Drops rapid repeated clicks before passing the view to onViewClicked, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sd_cry_tv, "field 'sdCryTv' and method 'onViewClicked'");
    target.sdCryTv = Utils.castView(view, R.id.sd_cry_tv, "field 'sdCryTv'", TextView.class);
    sdCryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sd_praise_tv, "field 'sdPraiseTv' and method 'onViewClicked'");
    target.sdPraiseTv = Utils.castView(view, R.id.sd_praise_tv, "field 'sdPraiseTv'", TextView.class);
    sdPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sd2Rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'sd2Rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.spNodataLlt = Utils.findRequiredViewAsType(source, R.id.sp_nodata_llt, "field 'spNodataLlt'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", ImageView.class);
    target.txtStarName = Utils.findRequiredViewAsType(source, R.id.txtStarName, "field 'txtStarName'", TextView.class);
    target.txtIdentity = Utils.findRequiredViewAsType(source, R.id.txtIdentity, "field 'txtIdentity'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    StarworkerDeatilActivity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once bindings are cleared.
    target.pdBackIv = null;
    target.titleLlt = null;
    target.sdCryTv = null;
    target.sdPraiseTv = null;
    target.sd2Rv = null;
    target.smartRefreshLayout = null;
    target.spNodataLlt = null;
    target.imgHead = null;
    target.txtStarName = null;
    target.txtIdentity = null;
    target.txtPhone = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    pdBackView.setOnClickListener(null);
    pdBackView = null;
    sdCryView.setOnClickListener(null);
    sdCryView = null;
    sdPraiseView.setOnClickListener(null);
    sdPraiseView = null;
  }
}
