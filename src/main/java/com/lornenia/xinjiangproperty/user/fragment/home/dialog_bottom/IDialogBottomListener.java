/*
 * Receives which of the three option rows of BottomHandlerActivity was tapped.
 */
package com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom;

public interface IDialogBottomListener {

    void onOne();

    void onTwo();

    void onThree();

}
