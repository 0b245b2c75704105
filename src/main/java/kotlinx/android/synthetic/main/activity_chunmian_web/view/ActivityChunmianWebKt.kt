/*
 * Reads the same two views from any View root: each read calls findViewById on the receiver and
 * returns null when its hierarchy has no view with that id.
 */
package kotlinx.android.synthetic.main.activity_chunmian_web.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView
import com.bradevik.elvalio.lifemodule.R

public val View.chunmian_webView: LollipopFixedWebView?
    get() = findViewById<LollipopFixedWebView>(R.id.chunmian_webView)

public val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
