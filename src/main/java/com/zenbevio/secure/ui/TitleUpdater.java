/*
 * Posted by PayWebViewClient after a page finishes; copies the web view's title to the page title,
 * keeping the previous title when the new one is empty.
 */
package com.zenbevio.secure.ui;

import android.text.TextUtils;
import android.webkit.WebView;

class TitleUpdater implements Runnable {
	final com.zenbevio.secure.ui.WebPayProxy.PayWebViewClient owner;

	final WebView view;

	public TitleUpdater(com.zenbevio.secure.ui.WebPayProxy.PayWebViewClient wbclient, WebView webview) {
		super();
		owner = wbclient;
		view = webview;
	}

	@Override
	public void run() {
		String titleString = view.getTitle();

		if (!TextUtils.isEmpty(titleString)) {
			owner.webPayProxy.setTitle(titleString);
		}
	}
}
