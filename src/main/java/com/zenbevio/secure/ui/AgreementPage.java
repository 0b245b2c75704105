/*
 * Shows a payment agreement page in a WebView. The address comes from the "server_api_url" intent
 * extra. For the fixed installment agreement address, a param query is added, built from the
 * stored pay request and basic info. With no address, the pay request's pay_product picks one of
 * three fixed agreement pages. The other lifecycle, result and key hooks do nothing, and onKeyDown
 * returns false for every key.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.view.ResourceIds;
import com.zenbevio.secure.view.SignPage;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementPage extends BasePayPage {

    private WebView webView;

    // the agreement h5 path
    private String serverApiUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(new SignPage(this.activity));
        setTitleBarMode(0);
        setTitle(ResourceIds.StringRes.agreementTitle);
        webView = (WebView) findViewById(ResourceIds.IdRes.agreementWebView);

        // 读取支付信息
        PayInfo payInfo = PayInfoStore.load(activity.payInfoKey);
        // Both stay null when nothing is stored under activity.payInfoKey; the installment branch
        // checks for that.
        PayRequest payRequest = null;
        BasicInfo basicInfo = null;
        if (payInfo != null) {
            payRequest = payInfo.getPayRequest();
            basicInfo = payInfo.getBasicInfo();
        }

        serverApiUrl = this.activity.getIntent().getStringExtra("server_api_url");
        // the installment agreement takes the repayment plan as a parameter
        if ("https://static.lianlianpay.com/agreement/installment_agreement.html".equals(serverApiUrl) && payRequest != null && basicInfo != null) {
            // Parses repayment_plan as JSON, adds partner_name, repayment_no and money_order, and
            // appends the URL-encoded text. For example, {"a":1} becomes ?param=%7B%22a%22%3A1%7D.
            // If repayment_plan is malformed JSON, the error is printed and the address loads
            // without the param.
            try {
                JSONObject json = new JSONObject(payRequest.repayment_plan);
                json.put("partner_name", basicInfo.name_trader);
                json.put("repayment_no", payRequest.repayment_no);
                json.put("money_order", payRequest.money_order);

                String param = json.toString();
                serverApiUrl += "?param=" + Uri.encode(param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // An empty or missing address falls back on pay_product: "1", "6" and "7" share one page,
        // "2" gets a second, and every other value gets a third.
        if (serverApiUrl != null && serverApiUrl.length() != 0) {
            JSHookAop.loadUrl(webView, serverApiUrl);
            webView.loadUrl(serverApiUrl);
        } else {
            if (payRequest.pay_product.equals("1") || payRequest.pay_product.equals("6") || payRequest.pay_product.equals("7")) {
                String vptureUrl = "https://static.lianlianpay.com/agreement/agreement_vp.html";
                JSHookAop.loadUrl(webView, vptureUrl);
                webView.loadUrl(vptureUrl);
            } else if (payRequest.pay_product.equals("2")) {
                String vptureUrl = "https://static.lianlianpay.com/agreement.html";
                JSHookAop.loadUrl(webView, vptureUrl);
                webView.loadUrl(vptureUrl);
            } else {
                String vptureUrl = "https://static.lianlianpay.com/agreement/agreement.html";
                JSHookAop.loadUrl(webView, vptureUrl);
                webView.loadUrl(vptureUrl);
            }
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

}
