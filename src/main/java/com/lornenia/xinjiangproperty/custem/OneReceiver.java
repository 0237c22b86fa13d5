/*
 * Broadcast receiver whose onReceive is empty, so every intent delivered to it is ignored.
 */
package com.lornenia.xinjiangproperty.custem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OneReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
