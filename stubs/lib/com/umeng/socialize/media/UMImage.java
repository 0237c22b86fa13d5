// Small stand-in for UMeng share's UMImage (com.umeng.socialize.media): a thumbnail from a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
