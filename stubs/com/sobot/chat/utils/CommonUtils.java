/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves; the
 * chat itself is a vendor cloud service.
 */
package com.sobot.chat.utils;

import android.net.Uri;

public class CommonUtils {

    /**
     * Percent-encodes the characters of a url that may not stand in one (spaces, non-ASCII
     * text), leaving its structure as it is.
     */
    public static String encode(String url) {
        return url == null ? null : Uri.encode(url, "@#&=*+-_.,:!?()/~'%;$[]");
    }
}
