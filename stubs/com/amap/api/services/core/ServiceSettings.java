// Stand-in for the AMap search SDK (com.amap.api.services; see poisearch.PoiSearch): its settings and
// the app's privacy notice and consent; this stand-in sends nothing anywhere, so it keeps no state.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static final ServiceSettings INSTANCE = new ServiceSettings();

    public static ServiceSettings getInstance() {
        return INSTANCE;
    }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }
}
