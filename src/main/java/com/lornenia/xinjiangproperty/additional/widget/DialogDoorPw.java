/*
 * Shows a password and its validity text and hands a ready-made share message to its listener.
 */
package com.lornenia.xinjiangproperty.additional.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;

/**
 * 临时密码，可短信分享
 */
public class DialogDoorPw extends Dialog {
    private TextView mTvPw;
    private TextView mTvDate;
    private DialogOnListener dialogOnListener;

    public DialogDoorPw(Activity activity) {
        super(activity, R.style.MyDialog);
        setContentView(R.layout.dialog_door_pw);
        mTvPw = findViewById(R.id.tv_pw);
        mTvDate = findViewById(R.id.tv_date);
        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());
        // Builds the message from what the two text views hold at tap time, so setTextValue must
        // run first; with no listener the tap only closes the dialog.
        findViewById(R.id.tv_send).setOnClickListener(view -> {
            dismiss();
            if (dialogOnListener != null) {
                dialogOnListener.onSendMsg("临时开门密码：" + mTvPw.getText() + "（" + mTvDate.getText() + "）");
            }
        });
    }

    public void setTextValue(String pwd, String date) {
        mTvPw.setText(pwd);
        mTvDate.setText(date);
    }

    /**
     * Optional; it is read only when send is tapped.
     */
    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.dialogOnListener = dialogOnListener;
    }

    public interface DialogOnListener {
        void onSendMsg(String value);
    }
}
