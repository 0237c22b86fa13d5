/*
 * Builds, shows and returns a loading dialog with the given message, which neither the back key
 * nor a touch outside can dismiss. The caller keeps the returned Dialog and later passes it to
 * closeDialog, which does nothing for null or an already hidden dialog.
 */
package com.lornenia.xinjiangproperty.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;

/**
 * 加载中对话框
 */
public class LoaddingUtils {

    /**
     * The dialog is already showing when it returns, so callers must not call show() again.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tipTv = view.findViewById(R.id.loading_tv);
        tipTv.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.MyDialog);
        // Both cancel paths are off, so closeDialog, or dismiss on the same object, is the only
        // way the dialog ends.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.show();
        return loadingDialog;
    }

    public static void closeDialog(Dialog mDialogUtils) {
        if (mDialogUtils != null && mDialogUtils.isShowing()) {
            mDialogUtils.dismiss();
        }
    }
}
