/*
 * Gives activities, fragments and AndroidExtensionsBase objects typed access to the toolbar and
 * web-view container. Each Activity and Fragment variant casts its receiver to
 * AndroidExtensionsBase and makes the same call as the third variant, so all three return the same
 * view.
 */
package kotlinx.android.synthetic.main.activity_user_agreement_web

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

// Activities and fragments using these accessors implement AndroidExtensionsBase, which looks up and caches the views.

fun Activity.getToolbar(): SimpleToolbar? {
    // The cast is unchecked at compile time, so an activity that does not implement the interface
    // throws ClassCastException here rather than returning null.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.toolbar) as SimpleToolbar?
}

fun Fragment.getToolbar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.toolbar) as SimpleToolbar?
}

fun AndroidExtensionsBase.getToolbar(): SimpleToolbar? =
        e(this, R.id.toolbar) as SimpleToolbar?

fun Activity.getWebViewContainer(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.webViewContainer) as FrameLayout?
}

fun Fragment.getWebViewContainer(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.webViewContainer) as FrameLayout?
}

fun AndroidExtensionsBase.getWebViewContainer(): FrameLayout? =
        e(this, R.id.webViewContainer) as FrameLayout?
