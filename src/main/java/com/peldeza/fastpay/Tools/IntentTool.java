/*
 * Starts an activity from a source Activity, optionally with a Bundle or a single string extra.
 */
package com.peldeza.fastpay.Tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peldeza.util.Util;

public class IntentTool {

    public static void startActivityWithBundle(Activity from, Class to, Bundle bundle) {
        Intent intent = new Intent(from, to);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        from.startActivity(intent);
    }

    public static void startActivityWithExtra(Activity from, Class to, String key, String value){
        Intent intent = new Intent(from, to);
        // The extra is added only when both key and value pass Util.isNotEmpty; the activity
        // starts either way.
        if (Util.isNotEmpty(key) && Util.isNotEmpty(value)) {
            intent.putExtra(key, value);
        }
        from.startActivity(intent);
    }
}
