/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase typed access to the toolbar and the
 * web view of the check web layout. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and then make the same e call, with itself and the id, that the
 * AndroidExtensionsBase getters make directly.
 */
package kotlinx.android.synthetic.main.activity_check_web

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView
import com.bradevik.elvalio.lifemodule.R

public val Activity.tool_bar: SimpleToolbar 
    inline get() {
        // The cast throws ClassCastException when this Activity does not also implement
        // AndroidExtensionsBase, since the receiver type alone does not ensure it.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

public val Activity.webview_check: LollipopFixedWebView 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.webview_check)
    }

/**
 * Same cast rule as for the Activity: any Fragment compiles here, but one without
 * AndroidExtensionsBase fails at runtime.
 */
public val Fragment.webview_check: LollipopFixedWebView 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.webview_check)
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar 
    inline get() = this.e(this, R.id.tool_bar)

public val AndroidExtensionsBase.webview_check: LollipopFixedWebView 
    inline get() = this.e(this, R.id.webview_check)
