package com.bradevik.elvalio.coremodule.loginverify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人机验证页：在WebView中打开验证地址。The page reports its result through a JS prompt whose
 * message is JSON: ret 0 means passed, with ticket and randstr; any other ret means cancelled.
 */
public class VerifyCoder {

    public interface VerifyListener {
        void onVerified(String ticket, String randStr);

        void onCancel();
    }

    private static final VerifyCoder INSTANCE = new VerifyCoder();

    private WebView webView;

    private VerifyCoder() {
    }

    public static VerifyCoder getInstance() {
        return INSTANCE;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebView getWebView(Context context, String url, final VerifyListener listener) {
        release();
        webView = new LollipopFixedWebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String promptUrl, String message, String defaultValue, JsPromptResult result) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    if (listener != null) {
                        if (jsonObject.optInt("ret") == 0) {
                            listener.onVerified(jsonObject.optString("ticket"), jsonObject.optString("randstr"));
                        } else {
                            listener.onCancel();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result.cancel();
                return true;
            }
        });
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /**
     * Drops the WebView of the last verification.
     */
    public void release() {
        if (webView != null) {
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.destroy();
            webView = null;
        }
    }
}
