/*
 * Connects MeFeedBackActivity's annotated fields to the views in its layout and sends clicks on
 * the back and submit views to onViewClicked. The one-argument constructor uses the window's decor
 * view as the search root, so the content view must already be set. unbind undoes everything once,
 * nulling the fields and detaching the listeners.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class MeFeedBackActivity_ViewBinding implements Unbinder {
    private MeFeedBackActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View backIvView;
    private View btnTvView;

    public MeFeedBackActivity_ViewBinding(MeFeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeFeedBackActivity_ViewBinding(final MeFeedBackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, with this description
        // naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener collapses rapid repeat clicks, so a double tap on submit sends
        // one click through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These three views are only looked up and cast, and get no listeners.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        target.feedEt = Utils.findRequiredViewAsType(source, R.id.feed_et, "field 'feedEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btnTv' and method 'onViewClicked'");
        target.btnTv = Utils.castView(view, R.id.btn_tv, "field 'btnTv'", TextView.class);
        btnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MeFeedBackActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears target before nulling the views, so a later unbind fails fast instead of touching
        // cleared fields.
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.titleLlt = null;
        target.feedEt = null;
        target.btnTv = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
        btnTvView.setOnClickListener(null);
        btnTvView = null;
    }
}
