// Stand-in for MIUI's com.miui.deviceid.IdentifierManager (vendor device-id source, not served): only MIUI
// devices provide these identifiers; this device is not one.
package com.miui.deviceid;

import android.content.Context;

public final class IdentifierManager {

    private IdentifierManager() {
    }

    public static boolean isSupported() {
        return false;
    }

    /** Null: not supported. */
    public static String getOAID(Context context) {
        return null;
    }
}
