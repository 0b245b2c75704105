/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to this layout's web
 * view and toolbar by lifemodule ids. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and hand it, with the id, to its e.
 */
package kotlinx.android.synthetic.main.activity_chunmian_web

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView
import com.bradevik.elvalio.lifemodule.R

public val Activity.chunmian_webView: LollipopFixedWebView?
    get() {
        // Throws ClassCastException if this Activity does not also implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase;
        // A null result passes through the nullable cast, while a view of another type throws.
        return base.e(base, R.id.chunmian_webView) as LollipopFixedWebView?;
    }

public val Fragment.chunmian_webView: LollipopFixedWebView?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.chunmian_webView) as LollipopFixedWebView?;
    }

public val Activity.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.tool_bar) as SimpleToolbar?;
    }

public val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.tool_bar) as SimpleToolbar?;
    }

/**
 * Skips the receiver cast because the receiver is already an AndroidExtensionsBase, and passes
 * itself as the first argument of e.
 */
public val AndroidExtensionsBase.chunmian_webView: LollipopFixedWebView?
    get() = this.e(this, R.id.chunmian_webView) as LollipopFixedWebView?

public val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = this.e(this, R.id.tool_bar) as SimpleToolbar?
