/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for a progress
 * bar, a web view and a toolbar. The Activity and Fragment versions cast the receiver to
 * AndroidExtensionsBase. They then pass it to e with the lifemodule id, which is the same call the
 * base-receiver versions make directly.
 */
package kotlinx.android.synthetic.main.activity_jd_pay

import android.app.Activity
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView
import com.bradevik.elvalio.lifemodule.R

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase. The cast
 * is checked on every read, not when the package is imported.
 */
val Activity.jd_pay_pb
    get() = (this as AndroidExtensionsBase).e<ProgressBar>(this, R.id.jd_pay_pb)
val Activity.jd_pay_webview
    get() = (this as AndroidExtensionsBase).e<LollipopFixedWebView>(this, R.id.jd_pay_webview)
val Activity.tool_bar
    get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.tool_bar)
val Fragment.jd_pay_pb
    get() = (this as AndroidExtensionsBase).e<ProgressBar>(this, R.id.jd_pay_pb)
val Fragment.jd_pay_webview
    get() = (this as AndroidExtensionsBase).e<LollipopFixedWebView>(this, R.id.jd_pay_webview)
val Fragment.tool_bar
    get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.tool_bar)

/**
 * Extend view elements
 */
val AndroidExtensionsBase.jd_pay_pb
    get() = e<ProgressBar>(this, R.id.jd_pay_pb)
val AndroidExtensionsBase.jd_pay_webview
    get() = e<LollipopFixedWebView>(this, R.id.jd_pay_webview)
val AndroidExtensionsBase.tool_bar
    get() = e<SimpleToolbar>(this, R.id.tool_bar)
