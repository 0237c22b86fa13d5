/*
 * Progress dialog built only through newDialog, with a message that can be set and chained.
 */
package com.lornenia.xinjiangproperty.additional.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;

/**
 * 等待对话框
 */
public class WaitingDialog extends Dialog {

    private final TextView mMessageTv;

    private WaitingDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        setContentView(R.layout.dialog_loading);
        // Touches outside do not close it; only dismiss or cancel do.
        setCanceledOnTouchOutside(false);
        mMessageTv = findViewById(R.id.loading_tv);
    }

    public static WaitingDialog newDialog(Activity activity) {
        return new WaitingDialog(activity);
    }

    public WaitingDialog setMessage(String message) {
        mMessageTv.setText(message);
        return this;
    }
}
