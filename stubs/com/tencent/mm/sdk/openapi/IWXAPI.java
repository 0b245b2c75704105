// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk; not served): hands on to the served
// WeChat OpenSDK (com.tencent.mm.opensdk), its successor.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}
