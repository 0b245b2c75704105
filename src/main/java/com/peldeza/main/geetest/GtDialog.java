/*
 * Shows the captcha page in a WebView built in onCreate from gt, challenge and success, and turns
 * the page's signals into GtListener calls. A finished page load reports ready. A JS prompt
 * carrying the pass result is parsed into the answer JSON and sent to gtResult. A prompt that
 * cannot be parsed closes the dialog through gtCloseWindow. The same three callbacks are also
 * exposed to page script under the name JSInterface.
 */
package com.peldeza.main.geetest;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极验验证码的对话框：网页里显示验证，页面通过 JS 接口 JSInterface 报告结果、关闭和就绪。
 * The captcha page is the site's (gt, here the app's server: its page /captcha/&lt;challenge&gt;), which
 * reports a passed captcha through the page's prompt ({ret, ticket, randstr}); the dialog hands it
 * on as the captcha's answer (challenge, validate: the ticket, seccode).
 */
public class GtDialog extends Dialog {

    public interface GtListener {
        /** success and the JSON text of geetest_challenge, geetest_validate, geetest_seccode. */
        void gtResult(boolean success, String result);

        void gtCallClose();

        void gtCallReady(Boolean status);
    }

    private final String challenge;
    private final String gt;
    private final boolean success;
    /**
     * Optional: every callback checks it for null, so a dialog without a listener still dismisses.
     */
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
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires on every finished page load, not only the first, and always reports true.
                new JSInterface().gtReady(true);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                try {
                    JSONObject passed = new JSONObject(message);
                    JSONObject answer = new JSONObject();
                    // randstr fills the challenge field, and ticket fills both validate and
                    // seccode.
                    answer.put("geetest_challenge", passed.getString("randstr"));
                    answer.put("geetest_validate", passed.getString("ticket"));
                    answer.put("geetest_seccode", passed.getString("ticket"));
                    // A ret of 0 maps to code "1", which gtCallBack turns into success. Any other
                    // ret reports failure, carrying the same answer JSON.
                    new JSInterface().gtCallBack(passed.getInt("ret") == 0 ? "1" : "0", answer.toString(), "");
                } catch (JSONException e) {
                    // A prompt that is not JSON, or that lacks randstr, ticket or ret, closes the
                    // dialog and reports gtCallClose instead of a result.
                    new JSInterface().gtCloseWindow();
                }
                // the prompt was the page's answer: no prompt box shows
                result.cancel();
                return true;
            }
        });
        setContentView(webView);
        // Example: challenge c with success true loads <gt>/captcha/c?success=1.
        webView.loadUrl(gt + "/captcha/" + challenge + "?success=" + (success ? 1 : 0));
    }

    private class JSInterface {
        @JavascriptInterface
        public void gtCallBack(String code, String result, String message) {
            dismiss();
            if (listener != null) {
                // Any code other than "1" counts as failure.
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
