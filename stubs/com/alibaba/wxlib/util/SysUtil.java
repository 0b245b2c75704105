// Stand-in for Alibaba OpenIM's wxlib util.SysUtil (not served): keeps the application; this app runs one process.
package com.alibaba.wxlib.util;

import android.app.Application;
import android.content.Context;

public class SysUtil {
    static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static boolean isMainProcess() {
        return true;
    }

    public static boolean isTCMSServiceProcess(Context context) {
        return false;
    }
}
