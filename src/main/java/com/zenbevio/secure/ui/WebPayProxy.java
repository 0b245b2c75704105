/*
 * Hosts an H5 page in a WebView: the bank list for the BankItem passed in the intent, or the
 * "more" page when none is given. onCreate sets up the clients, builds the URL from the stored
 * PayInfo and loads it. The back key and back press step back through the web history, with back
 * press closing the page once it is on the more page. tel: links open the dialer, other links load
 * in the same view, and each finished page posts a TitleUpdater.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.zenbevio.secure.constant.PayChannel;
import com.zenbevio.secure.layout.Res;
import com.zenbevio.secure.layout.SignPage;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.util.LogUtil;
import com.zenbevio.secure.util.PayInfoStore;

/**
 * 生成H5的相关地址

 * 更多页面
 * 
 */
public class WebPayProxy extends BasePayPage {

	private WebView webView;

	//支持的银行卡项,为空时显示更多页面
	private BankItem bankItem = null;

	public static WebView getWebView(WebPayProxy proxy) {
		return proxy.webView;
	}

	@Override
	public void onCreate(Bundle savedInstance) {
		setContentView((new SignPage(activity)));
		Intent intent = activity.getIntent();
		bankItem = intent.getParcelableExtra("EXTRA_SUPPORT_BANKITEM");

		webView = (WebView) findViewById(Res.Id.webView);
		// The page starts with no progress, an empty title and no loading indicator; TitleUpdater
		// fills in the title later.
		setProgress(0);
		setTitle("");
		setLoading(false);

		webView.setWebViewClient(new PayWebViewClient());
		webView.setWebChromeClient(new PayWebChromeClient());

		// The URL is built once. The logged copy masks the token: everything after token= up to
		// the next & becomes ***, so token=abc&pro_id becomes token=***&pro_id, while the loaded
		// URL keeps the real token.
		String url = buildUrl();

		// 日志中隐藏token
		LogUtil.log("HttpRequest", "\"更多\"请求URL:" + url.replaceAll("token=[^&]*", "token=***"));
		WebView webviewObj = webView;
		// The URL goes through JSHookAop.loadUrl before the real loadUrl call; in-page links use
		// the same pair.
		JSHookAop.loadUrl(webviewObj, url);
		webviewObj.loadUrl(url);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onPostCreate(Bundle savedInstance) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onBackPressed() {
		// On a URL containing more.html, back closes the page even if history exists.
		if (webView != null && webView.canGoBack()
				&& !webView.getUrl().contains("more.html")) {
			webView.goBack();
		} else {
			finishActivity();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}


	/** 
	 * 自定义webview 里面存在警告信息
	 * */
	public class PayWebChromeClient extends WebChromeClient {
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// Non-empty alert text is also shown as a short toast; the default alert handling
			// still runs.
			if (!TextUtils.isEmpty(message)) {
				com.zenbevio.secure.util.TextUtil.showToast(activity, message,
						Toast.LENGTH_SHORT);
			}
			return super.onJsAlert(view, url, message, result);
		}
	}

	/**
	 * 拼接URL
	 */
	private String buildUrl() {
		PayInfo payInfo = PayInfoStore.get(activity.payInfoKey);

		BasicInfo basicInfo = payInfo.getBasicInfo();
		PayRequest payRequest = payInfo.getPayRequest();

		// Defaults to the test host; only a PayRequest's isTestMode can switch to production.
		boolean m_istest = true;	//测试环境与正式环境地址不同
		// The token is empty when BasicInfo is missing.
		String m_verifyCode = basicInfo != null ? basicInfo.token : "";
		String m_pro_id = PayChannel.PHONE_CHNL.getValue();
		String m_flag_pay_product = "";
		String m_oid_partener = "";

		String url;

		if (payRequest != null) {
			m_oid_partener = payRequest.oid_partner;
			m_istest = payRequest.isTestMode;
		}
		String m_timestamp = "" + System.currentTimeMillis();

		if (payRequest != null) {
			m_pro_id = payRequest.pay_chnl;
			m_flag_pay_product = payRequest.pay_product;
			// 产品6、7按1处理
			if (payRequest.pay_product.equals("6")
					|| payRequest.pay_product.equals("7")) {
				m_flag_pay_product = "1";
			}
		}
		// 拼接URL
		url = "?token=" + m_verifyCode + "&pro_id=" + m_pro_id + "&oid_partener=" + m_oid_partener
				+ "&flag_pay_product=" + m_flag_pay_product + "&t=" + m_timestamp + "&show_item_flag=0";

		// Stays empty for the more page, so only the bank list URL carries a hashcode, which
		// concatenates cardtype and bankcode; for example, 1 and abc give &hashcode=1abc.
		String hashcode = "";
		if (bankItem != null) {
			// 银行卡支持列表
			hashcode = "&hashcode=" + bankItem.cardtype + bankItem.bankcode;
			return (m_istest ? "https://test.paygate.example/h5"
					: "https://wap.paygate.example") + "/bank_list_notitle.html" + url + hashcode;
		} else {
			// 更多页面
			return (m_istest ? "https://test.paygate.example/h5"
					: "https://wap.paygate.example") + "/more.html" + url + hashcode;
		}
	}

	/**
	 * set title
	 */
	public class PayWebViewClient extends WebViewClient {

		// 外部页面引用
		final WebPayProxy webPayProxy = WebPayProxy.this;

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			view.post(new TitleUpdater(this, view));
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Only a URL with the "tel:" scheme opens the dialer instead of
			// loading.
			if (url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
				startActivity(intent);
				return true;
			} else {
				// Returning true in both branches stops the WebView's own navigation; non-tel
				// links are then loaded explicitly into the same view.
				WebView webObj = getWebView(webPayProxy);
				JSHookAop.loadUrl(webObj, url);
				webObj.loadUrl(url);
				return true;
			}
		}
	}
}
