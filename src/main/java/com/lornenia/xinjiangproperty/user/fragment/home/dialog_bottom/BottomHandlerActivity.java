/*
 * Shows a bottom-anchored sheet of up to three option rows plus a cancel row, built on an
 * AlertDialog made from the given activity. beginDialog shows the dialog, fills the dialog_bottom
 * layout, hides each row whose text is empty and stores the listener. Any tap closes the dialog. A
 * tap on option one, two or three then calls onOne, onTwo or onThree on that listener.
 */
package com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;

public class BottomHandlerActivity implements View.OnClickListener {

    private Activity mActivity;
    private AlertDialog mDialog;

    private IDialogBottomListener mListener;

    public BottomHandlerActivity(Activity activity) {

        this.mActivity = activity;
        this.mDialog = new AlertDialog.Builder(mActivity).create();

    }

    public static BottomHandlerActivity create(Activity activity) {
        return new BottomHandlerActivity(activity);
    }

    /**
     * Each call replaces the stored listener and shows the same dialog again, so the options from
     * the latest call are the ones wired up.
     */
    public void beginDialog(String oneText, String twoText, String threeText, IDialogBottomListener mListener) {

        this.mListener = mListener;

        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_bottom);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_scale_animation);
            // The window background is transparent so only the layout's own shape shows, while the
            // params below dim the screen behind it by half.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND; // 背景半透明 否则 不变暗
            params.dimAmount = 0.5f;
            window.setAttributes(params);

            TextView txtOne = window.findViewById(R.id.txtOne);
            TextView txtTwo = window.findViewById(R.id.txtTwo);
            TextView txtThree = window.findViewById(R.id.txtThree);
            TextView txtCancel = window.findViewById(R.id.txtCancel);


            // A row with null or empty text is hidden; for example, passing "" as threeText gives
            // a two-option sheet plus cancel.
            if (TextUtils.isEmpty(oneText)) {
                txtOne.setVisibility(View.GONE);
            } else {
                txtOne.setText(oneText);
            }

            if (TextUtils.isEmpty(twoText)) {
                txtTwo.setVisibility(View.GONE);
            } else {
                txtTwo.setText(twoText);
            }

            if (TextUtils.isEmpty(threeText)) {
                txtThree.setVisibility(View.GONE);
            } else {
                txtThree.setText(threeText);
            }

            txtOne.setOnClickListener(this);
            txtTwo.setOnClickListener(this);
            txtThree.setOnClickListener(this);
            txtCancel.setOnClickListener(this);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only closes the dialog and calls no listener method.
            case R.id.txtCancel: // 取消
                mDialog.cancel();
                break;
            case R.id.txtOne:
                mDialog.cancel();
                // With no listener the option rows just close the dialog.
                if (mListener != null) {
                    mListener.onOne();
                }
                break;
            case R.id.txtTwo:
                mDialog.cancel();
                if (mListener != null) {
                    mListener.onTwo();
                }
                break;
            case R.id.txtThree:
                mDialog.cancel();
                if (mListener != null) {
                    mListener.onThree();
                }
                break;
        }
    }
}
