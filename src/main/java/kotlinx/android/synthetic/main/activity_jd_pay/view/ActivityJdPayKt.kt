/*
 * Looks up the same three pay-screen views from any View through findViewById. Each access
 * searches the receiver's subtree again and yields null for an absent id.
 */
package kotlinx.android.synthetic.main.activity_jd_pay.view

import android.view.View
import android.widget.ProgressBar
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView
import com.bradevik.elvalio.lifemodule.R

/**
 * View elements
 */
val View.jd_pay_pb
    get() = findViewById<ProgressBar>(R.id.jd_pay_pb)

val View.jd_pay_webview
    get() = findViewById<LollipopFixedWebView>(R.id.jd_pay_webview)

val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
