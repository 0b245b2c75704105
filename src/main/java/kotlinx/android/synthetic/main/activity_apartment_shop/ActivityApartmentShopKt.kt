/*
 * Gives Activity and Fragment receivers typed, nullable access to five ids from R. For each id,
 * the Activity and Fragment versions cast the receiver to AndroidExtensionsBase and forward to the
 * AndroidExtensionsBase version. That version hands the receiver and the id to e.
 */
package kotlinx.android.synthetic.main.activity_apartment_shop

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase, so call
 * this only on such activities; the Fragment overload has the same rule.
 */
fun Activity.getLlContainer() : LinearLayout? = (this as AndroidExtensionsBase).getLlContainer()

fun Fragment.getLlContainer() : LinearLayout? = (this as AndroidExtensionsBase).getLlContainer()

fun AndroidExtensionsBase.getLlContainer() : LinearLayout? = e(this, R.id.ll_container)

fun Activity.getScrollView() : NestedScrollView? = (this as AndroidExtensionsBase).getScrollView()

fun Fragment.getScrollView() : NestedScrollView? = (this as AndroidExtensionsBase).getScrollView()

fun AndroidExtensionsBase.getScrollView() : NestedScrollView? = e(this, R.id.scroll_view)

fun Activity.getToolBar() : SimpleToolbar? = (this as AndroidExtensionsBase).getToolBar()

fun Fragment.getToolBar() : SimpleToolbar? = (this as AndroidExtensionsBase).getToolBar()

/**
 * The same name is declared for the webpage layout package and for the view packages, so callers
 * import the package that matches their layout.
 */
fun AndroidExtensionsBase.getToolBar() : SimpleToolbar? = e(this, R.id.tool_bar)

fun Activity.getTvCall() : TextView? = (this as AndroidExtensionsBase).getTvCall()

fun Fragment.getTvCall() : TextView? = (this as AndroidExtensionsBase).getTvCall()

fun AndroidExtensionsBase.getTvCall() : TextView? = e(this, R.id.tv_call)

fun Activity.getTvOnline() : TextView? = (this as AndroidExtensionsBase).getTvOnline()

fun Fragment.getTvOnline() : TextView? = (this as AndroidExtensionsBase).getTvOnline()

fun AndroidExtensionsBase.getTvOnline() : TextView? = e(this, R.id.tv_online)
