/*
 * Sets the app icon badge count by brand: from() wraps a context, setBadgeNumber reads the device
 * manufacturer, resolves the launch activity, then issues the brand's call. Huawei goes through a
 * content-provider call, OPPO and vivo through broadcasts; other manufacturers are silently
 * ignored. Any exception from the launcher is printed and swallowed, so callers get no signal
 * whether the badge changed.
 */
package com.lornenia.xinjiangproperty.appbadge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * 桌面图标角标（华为、OPPO、vivo；小米见 BadgeNumberManagerXiaoMi）
 */
public class BadgeNumberManager {

    private final Context mContext;

    private BadgeNumberManager(Context context) {
        mContext = context;
    }

    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager(context);
    }

    public void setBadgeNumber(int number) {
        String brand = Build.MANUFACTURER;
        ComponentName launcher = launcherComponent();
        // Without a launch activity there is no class name to send, so nothing is attempted for
        // any brand.
        if (launcher == null) {
            return;
        }
        try {
            // Matching ignores case, so a manufacturer string in any casing selects the same
            // branch.
            if (brand.equalsIgnoreCase(MobileBrand.HUAWEI)) {
                Bundle extra = new Bundle();
                extra.putString("package", mContext.getPackageName());
                extra.putString("class", launcher.getClassName());
                extra.putInt("badgenumber", number);
                mContext.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else if (brand.equalsIgnoreCase(MobileBrand.OPPO)) {
                Intent intent = new Intent("com.oppo.unsettledevent");
                intent.putExtra("pakeageName", mContext.getPackageName());
                intent.putExtra("number", number);
                // OPPO receives the same count twice, under number and upgradeNumber.
                intent.putExtra("upgradeNumber", number);
                mContext.sendBroadcast(intent);
            } else if (brand.equalsIgnoreCase(MobileBrand.VIVO)) {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", mContext.getPackageName());
                intent.putExtra("className", launcher.getClassName());
                intent.putExtra("notificationNum", number);
                mContext.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // 桌面不支持角标
            e.printStackTrace();
        }
    }

    private ComponentName launcherComponent() {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        return intent == null ? null : intent.getComponent();
    }
}
