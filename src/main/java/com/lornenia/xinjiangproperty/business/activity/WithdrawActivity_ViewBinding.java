/*
 * Binds WithdrawActivity's back button, title bar, amount field and confirm button to its fields.
 * Clicks on the back button and the confirm button go to the activity's onViewClicked. The two
 * clickable views are kept here so that unbind can remove their listeners. unbind then nulls the
 * activity's fields and throws if it is called a second time.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and the guard in unbind uses this to reject a repeated call.
     */
    private WithdrawActivity target;

    private View view7f0800ae;
    private View view7f080540;

    /**
     * Searches from the window's decor view, so setContentView must already have run.
     */
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws with this description if back_iv is missing from the layout.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0800ae = view;
        // Debounced clicks are passed to onViewClicked, which tells back and confirm apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        target.wbcBanknameEt = Utils.findRequiredViewAsType(source, R.id.wbc_bankname_et, "field 'wbcBanknameEt'", EditText.class);
        // The confirm button must be a Button in this layout, unlike the TextView used on the
        // release screen.
        view = Utils.findRequiredView(source, R.id.wbc_sure_btn, "field 'wbcSureBtn' and method 'onViewClicked'");
        target.wbcSureBtn = Utils.castView(view, R.id.wbc_sure_btn, "field 'wbcSureBtn'", Button.class);
        view7f080540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second call fails at the guard above.
        this.target = null;

        target.backIv = null;
        target.titleLlt = null;
        target.wbcBanknameEt = null;
        target.wbcSureBtn = null;

        // Detaching the listeners stops these views from keeping the activity reachable through
        // the anonymous listeners.
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
        view7f080540.setOnClickListener(null);
        view7f080540 = null;
    }
}
