// Small stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize.bean): share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA, SMS, EMAIL
}
