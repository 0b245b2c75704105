/*
 * Connects the web-view page's toolbar and web view fields to views from its layout and later
 * clears them. It implements Butter Knife's Unbinder, so the page builds one binding after its
 * content view is set and calls unbind once when it is torn down.
 */
package com.peldeza.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.webview.BltWebView;

public class CommonWebViewPage_ViewBinding implements Unbinder {
    private CommonWebViewPage target;

    @UiThread
    public CommonWebViewPage_ViewBinding(CommonWebViewPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonWebViewPage_ViewBinding(CommonWebViewPage target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BltWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonWebViewPage target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mWebView = null;
    }
}
