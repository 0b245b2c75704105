/*
 * Shows a web page inside a WebView, with the address and an optional title taken from the
 * launching Intent. onCreate reads the "url" extra, builds the custom action bar, configures the
 * WebView and then loads the address. initActionBar replaces the default bar with an inflated
 * title layout whose back image finishes the activity. onResume and onPause report page start and
 * end to Umeng analytics under a fixed page name.
 */
package com.peldeza.zhaofang.housedetail.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 在WebView中显示传入网址的界面
 * 
 * 
 */
public class ApartmentWebPage extends BaseActivity {

	private ActionBar mActionBar;
	private WebView webView;
	private String WEB_PAGE_URL;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apartment_webpage);
		// The launcher must supply the "url" extra; it is only read here and loaded at the end of
		// onCreate.
		WEB_PAGE_URL = getIntent().getStringExtra("url");
		initActionBar();
		webView = (WebView) findViewById(R.id.apartment_webview);
		// 设置WebView属性
		webView.setWebChromeClient(new WebChromeClient());
		// Without a custom WebViewClient, link taps could leave the app for an external browser.
		webView.setWebViewClient(new WebViewClient() {
			// 覆写shouldOverrideUrlLoading实现内部显示网页
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the clicked address into the same view and returning true keeps
				// navigation inside this screen.
				view.loadUrl(url);
				return true;
			}
		});
		WebSettings settings = webView.getSettings();
		// JavaScript is enabled so that pages relying on scripts render and respond.
		settings.setJavaScriptEnabled(true);
		settings.setRenderPriority(RenderPriority.HIGH);
		// 载入数据
		webView.loadUrl(WEB_PAGE_URL);
	}

	private void initActionBar() {
		mActionBar = getActionBar();
		LayoutInflater infla = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View actionBar = infla.inflate(R.layout.map_titlebar, null);
		ImageView back = (ImageView) actionBar.findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView map_title = (TextView) actionBar
				.findViewById(R.id.action_bar_title);
		Intent intent = getIntent();
		// The title is set only when a "title" extra exists; otherwise the layout's default text
		// stays. Appending "" turns a null extra into the text "null" rather than throwing.
		if (intent != null && intent.hasExtra("title")) {
			map_title.setText(intent.getStringExtra("title") + "");
		}
		ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
		mActionBar.setCustomView(actionBar, layout);
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		// setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the home and title flags, so only
		// the inflated layout is shown.
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		mActionBar.setDisplayShowCustomEnabled(true);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// onPageStart and onPageEnd must pair with the same name so Umeng can measure time on this
		// page.
		MobclickAgent.onPageStart("ApartmentWebPage");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ApartmentWebPage");
		MobclickAgent.onPause(this);
	}
}
