// Stand-in for Umeng social share SDK 4.x (not served; sharing goes through the WeChat app, which is not here).
// weixin.controller.UMWXHandler: the WeChat platform handler (chat, or Moments with setToCircle).
package com.umeng.socialize.weixin.controller;

import android.content.Context;

public class UMWXHandler {
    private final String appId;
    private boolean toCircle;
    private boolean added;

    public UMWXHandler(Context context, String appId, String appSecret) {
        this.appId = appId;
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }

    public void addToSocialSDK() {
        added = true;
    }
}
