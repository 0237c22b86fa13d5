/*
 * Reads and writes single string and int values in one private preferences file, fetched from the
 * MeApp instance on every call. Writes use apply, and clear erases the whole file.
 */
package com.lornenia.xinjiangproperty.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lornenia.xinjiangproperty.MeApp;

/**
 * 本地保存的登录信息等（键见 MeConstant）
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "xinjiang_property";

    private static SharedPreferences sp() {
        // Needs MeApp.getInstance() to be set, that is, the application created before any call.
        return MeApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void applyString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static void applyInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * 清除全部（退出登录）
     */
    public static void clear() {
        // Erases every key in this file, not only the login values.
        sp().edit().clear().apply();
    }
}
