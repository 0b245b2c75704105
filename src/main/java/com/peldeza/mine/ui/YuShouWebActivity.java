/*
 * Shows a bill's pre-authorization web page inside a WebView and keeps back navigation inside that
 * page's history. onCreate reads the bill id from the intent, wires the on-screen back control,
 * then sets up the WebView. JavaScript is enabled, caching is off, a progress dialog covers each
 * page load, and a JavaScript bridge is registered. The page is loaded from the server base URL,
 * with the stored user id and the bill id added as path segments. The back control and the
 * hardware back key both go through back(), and analytics page timing is recorded between onResume
 * and onPause.
 */
package com.peldeza.mine.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.umeng.analytics.MobclickAgent;

public class YuShouWebActivity extends BaseActivity {
	private String bill_id;
	private Intent intent;
	private LinearLayout ll_back;
	private WebView webView;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this stays ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yushou_web);
		intent = getIntent();
		// Kept so the WebViewClient callbacks below can show and stop the progress dialog against
		// this activity.
		context = YuShouWebActivity.this;
		initBundle();
		initView();
		initWebview();
	}

	private void initView() {
		ll_back = (LinearLayout) findViewById(R.id.ll_back);
		ll_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				back();
			}
		});
	}

	private void initBundle() {
		// The field stays null when the extra is missing or empty.
		if (Util.isNotEmpty(intent.getStringExtra("bill_id"))) {
			bill_id = intent.getStringExtra("bill_id");
		}

	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled",
			"AddJavascriptInterface" })
	private void initWebview() {
		webView = (WebView) findViewById(R.id.wv_yushou);
		// Each page start opens the progress dialog and the matching finish stops it, so redirects
		// and goBack() loads also show it.
		webView.setWebViewClient(new myWebClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				CustomProgressDialog.createDialogWithMsg(context, "加载中,请稍后...");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

				CustomProgressDialog.stopDialog(context);
			}
		});
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// With LOAD_NO_CACHE, every load and every history step is fetched from the network.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// 预授权h5交互
		webView.addJavascriptInterface(new Object() {
			@JavascriptInterface
			public void onPreAuthFinish() {

			}

			@JavascriptInterface
			public void onPreAuthResult(int result) {

			}
		}, "AndroidPreAuth");

		getSharedPreferences("user", Context.MODE_PRIVATE);
		String userId = CommonTool.getUserId(this);

		String bill_id = getIntent().getStringExtra("bill_id");
		// Example: user id "42" and bill id "7" give baseUrl +
		// "/App400/PreAuthNew/index/user_id/42/bill_id/7/from/3/v/2.0".
		webView.loadUrl(HttpUtil.baseUrl + "/App400/PreAuthNew/index"
				+ "/user_id/" + userId + "/bill_id" + "/" + bill_id
				+ "/from/3/v/2.0");
	}

	/** 点击手机键的返回键事件 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true for the back key stops the system from finishing the activity itself, so
		// back() decides what happens.
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 监听返回动作
			back();
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	private void back() {
		// With web history, a press steps back one page, unless the current URL contains
		// "returnPage.html", where it does nothing. Without history, the activity closes.
		if (webView.canGoBack()) {
			// 网页可返回
			if (webView.getUrl().contains("returnPage.html")) {
				// 已到返回页，不再后退
			} else {
				webView.goBack();
			}
		} else {
			// 网页不可返回
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Passes page-start events through unchanged. The instance in initWebview subclasses it to add
	 * the loading dialog.
	 */
	public class myWebClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			super.onPageStarted(view, url, favicon);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPageEnd/onPause in onPause, so each visible period is timed as this page.
		MobclickAgent.onPageStart("YuShouWebActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("YuShouWebActivity");
		MobclickAgent.onPause(this);
	}
}
