// Part of the RongCloud IMKit stand-in (io.rong.imkit, vendor SDK, not served): the kit's screens use the
// app's layouts that replace the kit's own (rc_conversation_fragment, rc_extension_input_panel); their ids
// are looked up by name in the app's resources.
package io.rong.imkit.utils;

import android.content.Context;

public final class KitResources {

    private KitResources() {
    }

    /** 0 when the app has no such resource. */
    public static int get(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
