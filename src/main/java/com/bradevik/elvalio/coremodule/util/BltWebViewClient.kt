/*
 * Reports WebView load failures to analytics. Each failure callback first calls the base class. It
 * then fills a map with the page's original URL, the error details and the failing URL, and tracks
 * it as webview_error or webview_http_error. Null URLs become empty strings. Subclasses that
 * override these callbacks keep the reporting only if they call super.
 */
package com.bradevik.elvalio.coremodule.util

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.collection.ArrayMap
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil

open class BltWebViewClient : WebViewClient() {
    /**
     * 加载出错时上报统计
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        val maps = ArrayMap<String, Any>()
        maps["wv_original_url"] = view.originalUrl ?: ""
        maps["wv_errorCode"] = errorCode
        maps["wv_description"] = description
        maps["wv_failingUrl"] = failingUrl ?: ""
        SensorsAnalysisUtil.trackWithPresetProperties(maps, "webview_error")
    }

    /**
     * Fires for HTTP error responses of the main frame and of subresources alike, and reports the
     * status code. The failing URL is stored as a Uri, not a String.
     */
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, error: WebResourceResponse) {
        super.onReceivedHttpError(view, request, error)
        val maps = ArrayMap<String, Any>()
        maps["wv_originalUrl"] = view.originalUrl ?: ""
        maps["wv_statusCode"] = error.statusCode
        maps["wv_failingUrl"] = request.url
        SensorsAnalysisUtil.trackWithPresetProperties(maps, "webview_http_error")
    }


    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // WebResourceError getters need API 23. Below it this overload reports nothing.
        // Main-frame errors are forwarded by super to the overload above, which reports them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !request.isForMainFrame) {
            val maps = ArrayMap<String, Any>()
            maps["wv_originalUrl"] = view.originalUrl ?: ""
            maps["wv_errorCode"] = error.errorCode
            maps["wv_description"] = error.description ?: ""
            maps["wv_failingUrl"] = request.url
            SensorsAnalysisUtil.trackWithPresetProperties(maps, "webview_error")
        }
    }


}
