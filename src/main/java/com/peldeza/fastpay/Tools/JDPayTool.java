/*
 * Holds an Activity given at construction; close() finishes it.
 */
package com.peldeza.fastpay.Tools;

import android.app.Activity;

public class JDPayTool {
    Activity activity;
    public JDPayTool(Activity activity) {
        this.activity = activity;
    }

    public void close() {
        this.activity.finish();
    }
}
