// Stand-in for Alibaba OpenIM's tcms env.EnvManager (not served): the app always runs against ONLINE.
package com.alibaba.tcms.env;

import android.content.Context;

public class EnvManager {
    private static final EnvManager instance = new EnvManager();

    public static EnvManager getInstance() {
        return instance;
    }

    public TcmsEnvType getCurrentEnvType(Context context) {
        return TcmsEnvType.ONLINE;
    }
}
