/*
 * Typed getters for a toolbar and a web view container, offered on Activity, Fragment and
 * AndroidExtensionsBase receivers. Each one passes an id from the life module's R, not the house
 * module's, to e and casts the result.
 */
package kotlinx.android.synthetic.main.activity_face_authen

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    // The resource id is tool_bar, with an underscore, while the getter is named getToolBar.
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

/**
 * As with the Activity form, a Fragment that is not an AndroidExtensionsBase makes the first cast
 * throw.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getWebViewContainer(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.webViewContainer) as FrameLayout?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getWebViewContainer(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.webViewContainer) as FrameLayout?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getToolBar(): SimpleToolbar? = e(this, R.id.tool_bar) as SimpleToolbar?

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getWebViewContainer(): FrameLayout? = e(this, R.id.webViewContainer) as FrameLayout?
