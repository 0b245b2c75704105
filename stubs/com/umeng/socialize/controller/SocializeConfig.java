// Stand-in for Umeng social share SDK 4.x (not served; sharing goes through the WeChat app, which is not here).
// bean of UMSocialService.getConfig(): the SSO handlers by request code (none are registered by this app).
package com.umeng.socialize.controller;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;
import java.util.Map;

public class SocializeConfig {
    private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<>();

    public UMSsoHandler getSsoHandler(int requestCode) {
        return ssoHandlers.get(requestCode);
    }
}
