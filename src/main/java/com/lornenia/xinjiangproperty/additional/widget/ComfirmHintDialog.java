/*
 * Yes/no dialog: setTexValue fills the message and returns the dialog for chaining, and
 * show(listener) stores the callback and displays it.
 */
package com.lornenia.xinjiangproperty.additional.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;

/**
 * 操作确认提示
 */
public class ComfirmHintDialog extends Dialog {
    private TextView mTvValue;
    private OnSureListener mListener;

    public ComfirmHintDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        setContentView(R.layout.dialog_comfirm_hint);
        mTvValue = findViewById(R.id.tv_value);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        // Dismisses before calling back; cancel only dismisses, so the listener never hears about
        // it.
        findViewById(R.id.tv_sure).setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onSure();
            }
        });
    }

    public ComfirmHintDialog setTexValue(String value) {
        mTvValue.setText(value);
        return this;
    }

    public void show(OnSureListener listener) {
        // Replaces any earlier listener, so each show call gets its own callback.
        mListener = listener;
        show();
    }

    public interface OnSureListener {
        void onSure();
    }
}
