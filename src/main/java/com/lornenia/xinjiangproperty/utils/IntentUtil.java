/*
 * Opens the system dialer with the number filled in; ACTION_DIAL needs no call permission, and
 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
 */
package com.lornenia.xinjiangproperty.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtil {

    /**
     * 打开拨号界面
     */
    public static void callPhone1(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
