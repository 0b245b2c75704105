/*
 * Stand-in for UnionPay's payment plugin (com.unionpay, a vendor billing SDK). No UnionPay plugin
 * is installed here, so starting a payment answers PLUGIN_NOT_FOUND and nothing is ever paid.
 */
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
