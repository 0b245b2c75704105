// Stand-in for Umeng social share SDK 4.x (not served; sharing goes through the WeChat app, which is not here).
package com.umeng.socialize.sso;

import android.content.Intent;

public class UMSsoHandler {
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
