// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerificationInterface (vendor one-tap login SDK,
// not served). One-tap login needs the carrier's verification service, which is not reached: the SDK is
// never initialised, verification is not enabled, and preLogin and loginAuth answer through the caller's
// listener with code 2016 (the network environment does not support verification). Nobody is logged in.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    private static final int CODE_NOT_SUPPORTED = 2016;
    private static final String MSG_NOT_SUPPORTED = "one-tap login is not available";

    private JVerificationInterface() {
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_NOT_SUPPORTED, MSG_NOT_SUPPORTED, null));
    }

    public static void loginAuth(boolean autoFinish, Context context, boolean hideSelf, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_NOT_SUPPORTED, MSG_NOT_SUPPORTED, null, null));
    }

    /** No login page was shown, so there is nothing to dismiss and the callback is not called. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
    }
}
