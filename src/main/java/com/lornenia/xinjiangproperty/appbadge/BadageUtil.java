package com.lornenia.xinjiangproperty.appbadge;

import android.content.Context;
import android.os.Build;

public class BadageUtil {

    /**
     * 红角标的显示
     *
     * @param context  上下文
     * @param unreadNo 未读数量
     */
    public static void setUnReadMsg(Context context, int unreadNo) {

            if (unreadNo > 0) {
                if (Build.MANUFACTURER.equalsIgnoreCase(MobileBrand.HUAWEI) || Build.MANUFACTURER.equalsIgnoreCase(MobileBrand.OPPO) || Build.MANUFACTURER.equalsIgnoreCase(MobileBrand.VIVO)) {
                    BadgeNumberManager.from(context).setBadgeNumber(unreadNo);
                }
            } else if (!Build.MANUFACTURER.equalsIgnoreCase(MobileBrand.XIAOMI)) {
                //小米的角标通过通知设置，见 BadgeNumberManagerXiaoMi
                BadgeNumberManager.from(context).setBadgeNumber(0);
            }
    }
}
