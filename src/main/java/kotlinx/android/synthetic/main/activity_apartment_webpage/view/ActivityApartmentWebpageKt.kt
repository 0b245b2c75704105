/*
 * Looks up the web view and toolbar ids under any View with findViewById, returning null when the
 * receiver's subtree has no such id.
 */
package kotlinx.android.synthetic.main.activity_apartment_webpage.view

import android.view.View
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView

@Suppress("NOTHING_TO_INLINE")
inline fun View.getApartmentWebview() : LollipopFixedWebView? = findViewById(R.id.apartment_webview)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getToolBar() : SimpleToolbar? = findViewById(R.id.tool_bar)
