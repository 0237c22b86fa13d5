/*
 * Connects LockOperationActivity's view fields and its click handler to the views under a given
 * root, and undoes that on unbind. The constructor looks up each id, casts the view to the field's
 * type and stores it in the activity. Clickable views also get a listener that forwards to
 * onViewClicked, and each such view is kept in a private field so unbind can remove its listener.
 * unbind may run only once; afterwards this object links neither the activity to the views nor the
 * views to the activity.
 */
package com.lornenia.xinjiangproperty.additional;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class LockOperationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind is detected.
     */
    private LockOperationActivity target;

    /**
     * Clickable views are kept only so unbind can detach their listeners. There is one field per
     * click target, including the face entry, which has no field in the activity.
     */
    private View view7f0800ae;
    private View view7f0804e3;
    private View view7f08049d;
    private View view7f0804d9;
    private View view7f0804b2;
    private View view7f0804d8;
    private View view7f080494;
    private View view7f0804da;
    private View view7f080495;
    private View view7f080492;

    /**
     * Uses the window's decor view as the root, so every id must be present in the activity's
     * content after setContentView.
     */
    public LockOperationActivity_ViewBinding(LockOperationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LockOperationActivity_ViewBinding(final LockOperationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method for that error. The view is stored in the activity and remembered here.
        // It also gets a debouncing listener that ignores rapid repeat clicks and then calls
        // onViewClicked with the clicked view, whose id selects the action.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view7f0800ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views are display-only, so they are found and cast in one step and get no
        // listener.
        target.mTitleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'mTitleLlt'", LinearLayout.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
        target.mItemRoom = Utils.findRequiredViewAsType(source, R.id.item_room, "field 'mItemRoom'", TextView.class);
        target.mItemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'mItemAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yckm, "field 'mTvYckm' and method 'onViewClicked'");
        target.mTvYckm = Utils.castView(view, R.id.tv_yckm, "field 'mTvYckm'", TextView.class);
        view7f0804e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lsmm, "field 'mTvLsmm' and method 'onViewClicked'");
        target.mTvLsmm = Utils.castView(view, R.id.tv_lsmm, "field 'mTvLsmm'", TextView.class);
        view7f08049d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_szmm, "field 'mTvSzmm' and method 'onViewClicked'");
        target.mTvSzmm = Utils.castView(view, R.id.tv_szmm, "field 'mTvSzmm'", TextView.class);
        view7f0804d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qcmm, "field 'mTvQcmm' and method 'onViewClicked'");
        target.mTvQcmm = Utils.castView(view, R.id.tv_qcmm, "field 'mTvQcmm'", TextView.class);
        view7f0804b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_szmk, "field 'mTvSzmk' and method 'onViewClicked'");
        target.mTvSzmk = Utils.castView(view, R.id.tv_szmk, "field 'mTvSzmk'", TextView.class);
        view7f0804d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_glmk, "field 'mTvGlmk' and method 'onViewClicked'");
        target.mTvGlmk = Utils.castView(view, R.id.tv_glmk, "field 'mTvGlmk'", TextView.class);
        view7f080494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_szzw, "field 'mTvSzzw' and method 'onViewClicked'");
        target.mTvSzzw = Utils.castView(view, R.id.tv_szzw, "field 'mTvSzzw'", TextView.class);
        view7f0804da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_glzw, "field 'mTvGlzw' and method 'onViewClicked'");
        target.mTvGlzw = Utils.castView(view, R.id.tv_glzw, "field 'mTvGlzw'", TextView.class);
        view7f080495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_face has no matching field, so only the listener is attached, and onViewClicked must
        // still list this id.
        view = Utils.findRequiredView(source, R.id.tv_face, "method 'onViewClicked'");
        view7f080492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes a second call fail with
        // IllegalStateException instead of clearing twice.
        LockOperationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields drops its references to the views once bindings end.
        target.mBackIv = null;
        target.mTitleLlt = null;
        target.mIcon = null;
        target.mItemRoom = null;
        target.mItemAddress = null;
        target.mTvYckm = null;
        target.mTvLsmm = null;
        target.mTvSzmm = null;
        target.mTvQcmm = null;
        target.mTvSzmk = null;
        target.mTvGlmk = null;
        target.mTvSzzw = null;
        target.mTvGlzw = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity through onViewClicked.
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
        view7f0804e3.setOnClickListener(null);
        view7f0804e3 = null;
        view7f08049d.setOnClickListener(null);
        view7f08049d = null;
        view7f0804d9.setOnClickListener(null);
        view7f0804d9 = null;
        view7f0804b2.setOnClickListener(null);
        view7f0804b2 = null;
        view7f0804d8.setOnClickListener(null);
        view7f0804d8 = null;
        view7f080494.setOnClickListener(null);
        view7f080494 = null;
        view7f0804da.setOnClickListener(null);
        view7f0804da = null;
        view7f080495.setOnClickListener(null);
        view7f080495 = null;
        view7f080492.setOnClickListener(null);
        view7f080492 = null;
    }
}
