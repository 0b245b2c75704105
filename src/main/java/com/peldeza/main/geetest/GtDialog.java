package com.peldeza.main.geetest;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 极验验证码的对话框：网页里显示验证，页面通过 JS 接口 JSInterface 报告结果、关闭和就绪。
 */
public class GtDialog extends Dialog {

    public interface GtListener {
        /** success and the JSON text of geetest_challenge, geetest_validate, geetest_seccode. */
        void gtResult(boolean success, String result);

        void gtCallClose();

        void gtCallReady(Boolean status);
    }

    private static final String PAGE = "https://static.geetest.com/static/appweb/app-index.html";
    private final String challenge;
    private final String gt;
    private final boolean success;
    private GtListener listener;

    public GtDialog(Context context, String challenge, String gt, boolean success) {
        super(context);
        this.challenge = challenge;
        this.gt = gt;
        this.success = success;
    }

    public void setGtListener(GtListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JSInterface(), "JSInterface");
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(PAGE + "?gt=" + gt + "&challenge=" + challenge + "&success=" + (success ? 1 : 0));
    }

    private class JSInterface {
        @JavascriptInterface
        public void gtCallBack(String code, String result, String message) {
            dismiss();
            if (listener != null) {
                listener.gtResult("1".equals(code), result);
            }
        }

        @JavascriptInterface
        public void gtCloseWindow() {
            dismiss();
            if (listener != null) {
                listener.gtCallClose();
            }
        }

        @JavascriptInterface
        public void gtReady(boolean status) {
            if (listener != null) {
                listener.gtCallReady(status);
            }
        }
    }
}
