// Stand-in for Tencent Huiyan OCR's com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK (vendor aar, not
// served): the ID-card recognition runs in the vendor's cloud, which is not here. Logging in to it
// always reports that the service is not available, a capture that is started anyway ends as
// cancelled, and there is never a recognised result.
package com.tencent.cloud.huiyansdkocr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;

import java.io.Serializable;

public class WbCloudOcrSDK {

    /** Login failure code: the recognition service can't be reached. */
    public static final String NOT_AVAILABLE = "-1";
    /** Capture result code: the user left the capture screen. */
    public static final String CANCELLED = "200101";

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    /** Logs in to the recognition service with the session parameters (inputData, screen texts). */
    public void init(Context context, Bundle data, OcrLoginListener listener) {
        mainHandler.post(() -> listener.onLoginFailed(NOT_AVAILABLE, "OCR service not available"));
    }

    public void startActivityForOcr(Context context, IDCardScanResultListener listener, WBOCRTYPEMODE mode) {
        mainHandler.post(() -> listener.onFinish(CANCELLED, "user cancelled"));
    }

    /** The last recognised card: none, since nothing is ever recognised here. */
    public EXIDCardResult getResultReturn() {
        return null;
    }

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeNormal
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMessage);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String resultMsg);
    }

    /** The signed order a session is opened with (from App401/Common/createTencentOcrOrder). */
    public static class InputData implements Serializable {
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;

        public InputData(String orderNo, String appId, String version, String nonce, String userId, String sign) {
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
        }
    }
}
