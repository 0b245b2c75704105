/*
 * Resolves the web view and toolbar ids from R for activities and fragments. Both go through the
 * AndroidExtensionsBase versions, which pass the receiver and the id to e.
 */
package kotlinx.android.synthetic.main.activity_apartment_webpage

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView

/**
 * The Activity and Fragment callers share one path, so a change to the lookup only touches the
 * AndroidExtensionsBase function.
 */
fun Activity.getApartmentWebview() : LollipopFixedWebView? = (this as AndroidExtensionsBase).getApartmentWebview()

fun Fragment.getApartmentWebview() : LollipopFixedWebView? = (this as AndroidExtensionsBase).getApartmentWebview()

fun AndroidExtensionsBase.getApartmentWebview() : LollipopFixedWebView? = e(this, R.id.apartment_webview)

fun Activity.getToolBar() : SimpleToolbar? = (this as AndroidExtensionsBase).getToolBar()

fun Fragment.getToolBar() : SimpleToolbar? = (this as AndroidExtensionsBase).getToolBar()

fun AndroidExtensionsBase.getToolBar() : SimpleToolbar? = e(this, R.id.tool_bar)
