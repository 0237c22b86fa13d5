/*
 * Text-entry dialog that passes the trimmed input to the listener given in show.
 */
package com.lornenia.xinjiangproperty.additional.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.lornenia.xinjiangproperty.R;

/**
 * 输入密码
 */
public class InputValueDialog extends Dialog {
    private EditText mEtValue;
    private OnValueListener mListener;

    public InputValueDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        setContentView(R.layout.dialog_input_value);
        mEtValue = findViewById(R.id.et_value);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        //未输入时回传 null
        findViewById(R.id.tv_sure).setOnClickListener(view -> {
            // Does not dismiss, so the listener decides whether to close; whitespace-only input is
            // also reported as null after trimming.
            if (mListener != null) {
                String value = mEtValue.getText().toString().trim();
                mListener.onValue(TextUtils.isEmpty(value) ? null : value);
            }
        });
    }

    public void show(OnValueListener listener) {
        mListener = listener;
        // Clears earlier input each time the dialog opens.
        mEtValue.setText("");
        show();
    }

    public interface OnValueListener {
        void onValue(String value);
    }
}
