// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceID (not served). The OAID comes from the
// phone maker's identifier service, which this device does not have: the getter gets onOAIDGetError on the
// main thread.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        new Handler(Looper.getMainLooper()).post(() ->
                getter.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device")));
    }
}
