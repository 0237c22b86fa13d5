/*
 * Callback for the confirm button of SureCancleDialog, called after the dialog closes.
 */
package com.lornenia.xinjiangproperty.user.fragment.home.dialog;

public interface IDialogListener {

    void onSure();//确定

}
