/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the toolbar and its web view
 * container as non-null properties. The Activity and Fragment getters cast the receiver and then
 * pass it and the id to e, exactly as the AndroidExtensionsBase getters do. Each getter then casts
 * the result to the declared class.
 */
package kotlinx.android.synthetic.main.common_webview

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * Ids here come from com.peldeza.elvalio.R, not the coremodule R. A receiver without
 * AndroidExtensionsBase or a missing view both throw.
 */
public inline val Activity.toolbar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.toolbar) as SimpleToolbar

public inline val Fragment.toolbar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.toolbar) as SimpleToolbar

public inline val Activity.webViewContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.webViewContainer) as FrameLayout

public inline val Fragment.webViewContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.webViewContainer) as FrameLayout

/**
 * No receiver cast happens here, so this works for any receiver already known to be an
 * AndroidExtensionsBase.
 */
public inline val AndroidExtensionsBase.toolbar: SimpleToolbar
    get() = e(this, R.id.toolbar) as SimpleToolbar

public inline val AndroidExtensionsBase.webViewContainer: FrameLayout
    get() = e(this, R.id.webViewContainer) as FrameLayout
