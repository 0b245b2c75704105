/*
 * Writes a debug-level message to the Android log under the given tag.
 */
package com.zenbevio.secure.util;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
