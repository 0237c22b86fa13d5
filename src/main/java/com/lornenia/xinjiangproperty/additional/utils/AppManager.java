/*
 * Singleton over one static Activity stack: addActivity pushes and finishActivity removes and
 * ends.
 */
package com.lornenia.xinjiangproperty.additional.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开着的 Activity 栈
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // No duplicate check, so the same activity can be added twice.
        activityStack.add(activity);
    }

    /**
     * 移出栈并结束（因配置变化重建时不结束）
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove drops only the first matching entry.
            activityStack.remove(activity);
            if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
                activity.finish();
            }
        }
    }
}
