/*
 * Logs at debug level; a null message prints as "null".
 */
package com.bradevik.elvalio.coremodule.util;

import android.util.Log;

/**
 * 调试日志
 */
public class LogUtils {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
