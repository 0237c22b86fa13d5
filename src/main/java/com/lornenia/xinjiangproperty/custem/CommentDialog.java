/*
 * Shows a full-width comment box anchored to the bottom of the screen and hands the text to a
 * SendListener. onCreateDialog builds the window, loads the sensitive-word list and registers this
 * object as text watcher and click handler, so the send button is enabled and black only while the
 * field has text. Pressing send trims the input and rejects it with a toast if it is empty or
 * contains a sensitive word. Otherwise it passes the text to the listener and dismisses.
 */
package com.lornenia.xinjiangproperty.custem;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.utils.SensitiveWordsUtils;

/**
 * 评论对话框
 */

public class CommentDialog extends DialogFragment implements TextWatcher, View.OnClickListener {
    private String hintText;//默认文本提示
    private EditText et_content;
    private TextView tv_send;
    private Dialog dialog;

    public CommentDialog() {

    }

    /**
     * Sets the hint and the listener; the no-argument constructor leaves both null, in which case
     * no hint shows and send only dismisses.
     */
    @SuppressLint("ValidFragment")
    public CommentDialog(String hintText, SendListener sendListener) {
        this.hintText = hintText;
        this.sendListener = sendListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Comment_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_comment, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // init runs here, before any send can reach the contains check in checkContent.
        SensitiveWordsUtils.init(getContext());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1.0f;
        // Dim-behind is turned on below but with a dim amount of zero, so the screen behind is not
        // darkened.
        params.dimAmount = 0.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        et_content = (EditText) view.findViewById(R.id.dialog_comment_et);
        et_content.setHint(hintText);
        tv_send = (TextView) view.findViewById(R.id.dialog_comment_send);

        et_content.addTextChangedListener(this);
        tv_send.setOnClickListener(this);

        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);
        et_content.requestFocus();

        new Handler();
        return dialog;
    }

    public void cleanText() {
        // Triggers afterTextChanged, which disables and greys the send button; this works only
        // after onCreateDialog has set et_content.
        et_content.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Length counts spaces, so "   " enables send; checkContent then trims it and rejects it
        // as empty.
        if (editable.length() > 0) {
            tv_send.setEnabled(true);
            tv_send.setTextColor(Color.BLACK);
        } else {
            tv_send.setEnabled(false);
            tv_send.setTextColor(Color.GRAY);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.dialog_comment_send:
                checkContent();

                break;
        }
    }

    private void checkContent() {
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getActivity(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (SensitiveWordsUtils.contains(content)) {
            Toast.makeText(getActivity(), "不能含敏感词语！", Toast.LENGTH_LONG).show();
            return;
        }

        // Without a listener the comment is dropped, but the dialog still dismisses.
        if (sendListener != null) {
            sendListener.sendComment(content);
        }
        dismiss();
    }


    public SendListener sendListener;

    public interface SendListener {
        void sendComment(String content);
    }

}
