/*
 * Static wrappers that write error and info messages to the Android log under one fixed tag.
 */
package com.lornenia.xinjiangproperty.additional.utils;

import android.util.Log;

public class LogPlus {

    private static final String TAG = "LogPlus";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
