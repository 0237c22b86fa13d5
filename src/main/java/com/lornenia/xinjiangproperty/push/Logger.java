/*
 * Passes error messages to the Android log at error level.
 */
package com.lornenia.xinjiangproperty.push;

import android.util.Log;

/**
 * 推送等处用的简单日志
 */
public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
