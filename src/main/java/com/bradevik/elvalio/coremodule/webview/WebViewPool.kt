/*
 * Keeps one shared stack of BltWebView instances so a WebView can be reused instead of built each
 * time. getInstance creates the single pool lazily, with double-checked locking on the volatile
 * field. obtain pops a pooled view or builds one, points its MutableContextWrapper at the caller's
 * context and installs fresh clients. recycle resets the view and rebases the wrapper on the
 * application context before it pools or destroys the view. The stack and maxSize are guarded by
 * lock.
 */
package com.bradevik.elvalio.coremodule.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebChromeClient
import com.bradevik.elvalio.coremodule.util.BltWebViewClient
import java.util.Stack

/**
 * webview的缓存池
 */
class WebViewPool {
    companion object {
        private const val TAG = "WebViewPool"

        @Volatile
        private var instance: WebViewPool? = null

        @JvmStatic
        fun getInstance(): WebViewPool {
            val value = instance
            return if (value != null) {
                value
            } else {
                synchronized(WebViewPool) {
                    instance ?: WebViewPool().also { instance = it }
                }
            }
        }

    }

    private val pool = Stack<BltWebView>()
    private val lock = ByteArray(0)
    /**
     * Most views kept pooled. With the default 1, recycling while one view is already pooled
     * destroys the returned view. Lowering it does not destroy views already in the stack.
     */
    private var maxSize = 1

    fun prefill(context: Context, initSize: Int = maxSize) {
        for (i in 0 until initSize) {
            val webView = BltWebView(MutableContextWrapper(context)).apply {
                this.webChromeClient = WebChromeClient()
                this.webViewClient = BltWebViewClient()
            }
            pool.push(webView)
        }
    }

    fun obtain(context: Context): BltWebView {
        synchronized(lock) {
            val webView = if (pool.size > 0) {
                pool.pop()
            } else {
                BltWebView(MutableContextWrapper(context))
            }
            (webView.context as? MutableContextWrapper)?.baseContext = context
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = BltWebViewClient()
            return webView
        }
    }

    fun recycle(webView: BltWebView) {
        webView.detachAndReset()
        (webView.context as? MutableContextWrapper)?.apply {
            baseContext = webView.context.applicationContext
        }
        synchronized(lock) {
            if (pool.size < maxSize) {
                pool.push(webView)
            } else {
                webView.destroy()
            }
        }
    }

    fun setMaxSize(size: Int) {
        synchronized(lock) {
            maxSize = size
        }
    }
}
