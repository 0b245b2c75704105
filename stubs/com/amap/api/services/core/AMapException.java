// Stand-in for the AMap search SDK (com.amap.api.services; see poisearch.PoiSearch): a search's error,
// with the SDK's result codes (1000 is success).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    private int errorCode = CODE_AMAP_SUCCESS;

    public AMapException() {
    }

    public AMapException(String message) {
        super(message);
    }

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
