// Stand-in for Umeng social share SDK 4.x (not served; sharing goes through the WeChat app, which is not here).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
