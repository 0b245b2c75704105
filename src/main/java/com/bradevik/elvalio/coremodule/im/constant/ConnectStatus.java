/*
 * Groups the int codes for connection states as constants on a source-retained annotation, so
 * callers compare a status value against these names.
 */
package com.bradevik.elvalio.coremodule.im.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConnectStatus {
    int CONNECTED = 0x0333;
    int CONNECTING = 0x0111;
    int NETWORK_ERROR = 0x0444;
    int TOKEN_ERROR = 0x0222;
    int CONN_USER_BLOCKED = 0x0666;
    int OTHER = 0x0555;
}
