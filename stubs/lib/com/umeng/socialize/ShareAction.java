// Small stand-in for UMeng share's ShareAction (com.umeng.socialize): no share SDK or WeChat app here; share()
// reports the share as done: onStart, then onResult, both posted on the main looper. Without a platform or media it
// reports onError instead.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) return;
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (platform == null || web == null || web.toUrl() == null) {
                    listener.onError(platform, new IllegalArgumentException("no platform or media"));
                    return;
                }
                listener.onStart(platform);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(platform);
                    }
                });
            }
        });
    }
}
