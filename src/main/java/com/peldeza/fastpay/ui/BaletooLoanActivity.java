/*
 * Shows an instalment payment page in a WebView with JavaScript turned on, loading the URL passed
 * in the "pay_url" extra. Every navigation the WebView offers to the app goes through grabUrlInfo.
 * When a URL on the rentapp.example host contains the Fenqi payForFenqi path and a non-empty
 * pay_method, its pay_method, ext_data and bank_info query values are returned as the result and
 * the activity finishes. The page title and load progress are shown in the header. The back key
 * and back button step through web history before leaving the screen.
 */
package com.peldeza.fastpay.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

/**
 * @ClassName:BaletooLoanActivity
 * @Description:分期支付页面
 */
public class BaletooLoanActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.tv_title)
	TextView titleText;
	@Bind(R.id.llBack)
	LinearLayout llBack;
	
	@Bind(R.id.baletoo_loan_pb)
	ProgressBar progressBar;
	@Bind(R.id.baletoo_loan_webview)
	WebView baletoo_loan_webview;
	private String pay_url;
	private String protocolString = "rentapp.example/Fenqi/payForFenqi";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baletoo_loan);
		// Must run before initWebView and the click listener setup, which use the bound fields.
		ButterKnife.bind(this);

		initWebView();
		llBack.setOnClickListener(this);
		if(getIntent().hasExtra("pay_url")) {
			pay_url = getIntent().getStringExtra("pay_url");
		}		
		baletoo_loan_webview.loadUrl(pay_url);
	}

	
	private void grabUrlInfo(String str){	
		try {
			if (str.contains("rentapp.example") && str.contains("Fenqi")&& str.contains("payForFenqi")) {

				Uri URI = Uri.parse(str);
				if (URI != null && isLoanHost(URI)) {
					String pay_method = URI.getQueryParameter("pay_method");
					String ext_data = URI.getQueryParameter("ext_data");
					String bank_info = URI.getQueryParameter("bank_info");
					// Without a non-empty pay_method, nothing is returned and the page keeps
					// loading.
					if (Util.isNotEmpty(pay_method)) {
						Intent intent = new Intent();
						intent.putExtra("pay_method",pay_method);
						if (Util.isNotEmpty(ext_data)) {
							intent.putExtra("ext_data",ext_data);
						}
						if (Util.isNotEmpty(bank_info)) {
							intent.putExtra("bank_info",bank_info);
						}
						setResult(RESULT_OK, intent);
						finish();
					}
				}
			}
		} catch (Exception e) {

		}	
	}

	/**
	 * Accepts only http or https with a host equal to rentapp.example or ending in
	 * ".rentapp.example", ignoring letter case. The leading dot makes "xrentapp.example" fail, and
	 * a URI with no scheme or host is rejected.
	 */
	private boolean isLoanHost(Uri uri) {
		String scheme = uri.getScheme();
		String host = uri.getHost();
		if (scheme == null || host == null) {
			return false;
		}
		scheme = scheme.toLowerCase(Locale.US);
		if (!"http".equals(scheme) && !"https".equals(scheme)) {
			return false;
		}
		host = host.toLowerCase(Locale.US);
		return host.equals("rentapp.example") || host.endsWith(".rentapp.example");
	}
	
	@SuppressLint({  "JavascriptInterface", "SetJavaScriptEnabled" })
	private void initWebView() {
		baletoo_loan_webview.getSettings().setJavaScriptEnabled(true);
		baletoo_loan_webview.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Reacting only to ACTION_DOWN means one key press steps back just once; when
				// there is no history, returning false lets the normal back handling run.
				if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && baletoo_loan_webview.canGoBack()) {
					baletoo_loan_webview.goBack();
					return true;
				}
				return false;
			}
		});

		// webView加载进度
		baletoo_loan_webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				titleText.setText("" + title);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The bar stays visible with its value up to 90 percent and is hidden above that,
				// before loading fully completes.
				if (newProgress <= 90) {
					progressBar.setVisibility(View.VISIBLE);
					progressBar.setProgress(newProgress);
				} else {
					progressBar.setVisibility(View.GONE);
				}
			}

		});
		baletoo_loan_webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The URL is checked but the method still returns the base WebViewClient's answer,
				// so the WebView loads it itself even when a result has been set.
				grabUrlInfo(url);		
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				progressBar.setVisibility(View.GONE);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				progressBar.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressBar.setVisibility(View.GONE);
			}
		});
		baletoo_loan_webview.requestFocus();
	}

	// 点击事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.llBack:// 退出 后退
			// Same history-first behavior as onBackPressed, so both back routes act alike.
			if (baletoo_loan_webview.canGoBack()) {
				baletoo_loan_webview.goBack();
			} else {
				finish();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		if (baletoo_loan_webview.canGoBack()) {
			baletoo_loan_webview.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("BALETOO_LOAN"); 
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("BALETOO_LOAN"); 
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroying the WebView frees its resources once the activity is gone.
		if (baletoo_loan_webview != null) {
			baletoo_loan_webview.destroy();
		}
	}
}
