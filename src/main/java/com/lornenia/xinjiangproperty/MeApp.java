/*
 * Application subclass that stores itself in a static field on creation, then sets up OkGo
 * networking, a single Android Logger adapter and JPush push with debug logging off.
 */
package com.lornenia.xinjiangproperty;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import cn.jpush.android.api.JPushInterface;

public class MeApp extends Application {

    private static MeApp instance;

    /**
     * Returns null until onCreate has run.
     */
    public static MeApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //网络请求
        OkGo.getInstance().init(this);
        //日志：只保留一个适配器
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        //极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }
}
