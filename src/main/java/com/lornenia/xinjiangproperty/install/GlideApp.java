/*
 * Static entry point that returns Glide's RequestManager for a context or an activity; the private
 * constructor prevents instances.
 */
package com.lornenia.xinjiangproperty.install;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 图片加载入口（与 Glide.with 相同）
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
