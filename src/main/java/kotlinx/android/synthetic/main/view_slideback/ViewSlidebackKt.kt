/*
 * Looks up slideBackView from an Activity, a Fragment or an AndroidExtensionsBase, always through
 * the e method called with that id.
 */
package kotlinx.android.synthetic.main.view_slideback

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.swipeback.SlideBackView

public fun Activity.findSlideBackView(): SlideBackView? {
    // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    // A null result passes the nullable cast, but a view of another type makes it throw.
    return base.e(base, R.id.slideBackView) as SlideBackView?
}

public fun Fragment.findSlideBackView(): SlideBackView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.slideBackView) as SlideBackView?
}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST"
)
public inline fun AndroidExtensionsBase.findSlideBackView(): SlideBackView? =
        this.e(this, R.id.slideBackView) as SlideBackView?
