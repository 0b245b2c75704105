/*
 * Shows the bank list page in a web view. On create it sets the sign-page layout, zero progress
 * and the title. It then loads a URL built from the current PayInfo: the host depends on test
 * mode, and the query carries the pay channel, the partner id and the pay product.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.zenbevio.secure.layout.ResourceIds;
import com.zenbevio.secure.layout.SignPage;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.util.PayInfoStore;

/**
 * Desc: 系统附带的银行列表
 */
public class BankListPage extends BasePayPage {

  private WebView webView;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    setContentView(new SignPage(this.activity));

    setProgress(0);
    setTitle(ResourceIds.StringRes2.bankListTitle);

    webView = (WebView) findViewById(ResourceIds.IdRes2.webView);
    String url = buildBankListUrl();
    JSHookAop.loadUrl(webView, url);
    webView.loadUrl(url);
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onResume() {
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override
  public void onPause() {

  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {

  }

  /**
   * Returns false so the key event is reported as not handled by this page.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return false;
  }

  private String buildBankListUrl() {

    PayInfo payInfo = PayInfoStore.get(activity.payInfoKey);

    String urlStart = "http://test.zenbevio.com.cn/llpayh5/bank_list_notitle.html";
    // When no PayInfo or PayRequest is stored for the key, the fallback URL at the end is used,
    // with pro_id=10 and empty partner and product values.
    if (null != payInfo) {
      PayRequest payRequest = payInfo.getPayRequest();
      if (null != payRequest) {
        boolean isTestMode = payRequest.isTestMode;
        String pro_id = payRequest.pay_chnl;
        String oid_partner = payRequest.oid_partner;
        String flag_pay_product = payRequest.pay_product;
        // Products 6 and 7 are sent as product 1, e.g. pay_product "7" gives flag_pay_product=1.
        if (flag_pay_product.equals("6") || payRequest.pay_product.equals("7")) {
          flag_pay_product = "1";
        }

        String urlStart2 =
            isTestMode ? urlStart : ("https://wap.lianlianpay.com" + "/bank_list_notitle.html");
        String urlOther =
            "?pro_id=" + pro_id + "&oid_partener=" + oid_partner + "&flag_pay_product="
                + flag_pay_product;
        return urlStart2 + urlOther;
      }
    }

    // error
    return "http://test.zenbevio.com.cn/llpayh5/bank_list_notitle.html" + "?pro_id=10"
        + "&oid_partener=" + "" + "&flag_pay_product=" + "";
  }
}
