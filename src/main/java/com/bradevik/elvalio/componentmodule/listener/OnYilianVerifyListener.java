/*
 * Callback for a verification: a message on failure, a certificate number and signature on
 * success.
 */
package com.bradevik.elvalio.componentmodule.listener;

public interface OnYilianVerifyListener {
    // 验证失败：错误消息
    void onVerifyFailed(String message);

    // 验证成功
    void onVerified(String certNo, String signture);
}
