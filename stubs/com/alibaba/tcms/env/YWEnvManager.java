// Stand-in for Alibaba OpenIM's tcms env.YWEnvManager (not served): the app always runs against ONLINE.
package com.alibaba.tcms.env;

import android.content.Context;

public class YWEnvManager {
    public static YWEnvType getEnv(Context context) {
        return YWEnvType.ONLINE;
    }
}
