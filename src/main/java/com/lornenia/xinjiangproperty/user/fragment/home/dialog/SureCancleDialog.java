/*
 * Shows a centered confirm dialog with an optional title, a message and two buttons. create builds
 * an empty AlertDialog, and beginShow fills it in and shows it. Both buttons close the dialog;
 * only the confirm button then calls the listener passed to the latest beginShow.
 */
package com.lornenia.xinjiangproperty.user.fragment.home.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;

public class SureCancleDialog implements View.OnClickListener {

    private AlertDialog mDialog;
    private IDialogListener mListener;

    private SureCancleDialog(Context context) {

        mDialog = new AlertDialog.Builder(context).create();

    }

    public static SureCancleDialog create(Context context) {
        return new SureCancleDialog(context);
    }

    public void beginShow(String title, String cancelText, String sureText, String content, IDialogListener mListener) {

        this.mListener = mListener;

        // The window is filled after show, and setContentView replaces the dialog's default
        // content with dialog_yes_no.
        mDialog.show();
        Window window = mDialog.getWindow();

        if (window != null) {
            window.setContentView(R.layout.dialog_yes_no);
            window.setWindowAnimations(R.style.dialog_scale_animation);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The flags are set to dimming alone, and dimAmount 0.5 darkens what lies behind by
            // half.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND; // 背景半透明 否则 不变暗
            params.dimAmount = 0.5f;
            window.setAttributes(params);

            TextView txtTitle = window.findViewById(R.id.txtTitle);
            TextView txtContent = window.findViewById(R.id.txtContent);
            TextView txtCancel = window.findViewById(R.id.txtCancel);
            TextView txtSure = window.findViewById(R.id.txtSure);

            // A null or empty title hides the title view; empty button texts keep the labels
            // defined in the layout.
            if (TextUtils.isEmpty(title)) {
                txtTitle.setVisibility(View.GONE);
            } else {
                txtTitle.setText(title);
            }

            txtContent.setText(content);

            if (!TextUtils.isEmpty(cancelText)) {
                txtCancel.setText(cancelText);
            }

            if (!TextUtils.isEmpty(sureText)) {
                txtSure.setText(sureText);
            }

            txtSure.setOnClickListener(this);
            txtCancel.setOnClickListener(this);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtCancel:
                mDialog.cancel();
                break;
            case R.id.txtSure:
                // The dialog is cancelled before onSure runs; with no listener the button only
                // closes the dialog.
                mDialog.cancel();
                if (mListener != null) {
                    mListener.onSure();
                }
                break;
        }
    }

}
