package com.lornenia.xinjiangproperty.appbadge;

import android.app.Notification;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BadgeNumberManagerXiaoMi {

    public static void setBadgeNumber(Notification notification, int badgeNumber){
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, badgeNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
