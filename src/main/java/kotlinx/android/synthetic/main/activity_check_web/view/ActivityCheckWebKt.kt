/*
 * Looks up the same two views with findViewById from any View, such as an inflated root, so no
 * AndroidExtensionsBase receiver is needed.
 */
package kotlinx.android.synthetic.main.activity_check_web.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView
import com.bradevik.elvalio.lifemodule.R

public val View.tool_bar: SimpleToolbar 
    inline get() = this.findViewById(R.id.tool_bar)

public val View.webview_check: LollipopFixedWebView 
    inline get() = this.findViewById(R.id.webview_check)
