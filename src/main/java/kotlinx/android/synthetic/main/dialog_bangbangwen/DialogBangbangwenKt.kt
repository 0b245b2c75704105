/*
 * Lookups for a close icon and a list view, each offered on an Activity, on a Fragment and on
 * AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and throw ClassCastException if it does not implement it. Every form
 * passes the base and a housemodule id to e and casts the result to the nullable widget type.
 */
package kotlinx.android.synthetic.main.dialog_bangbangwen

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public fun Activity.findIconClose(): IconFontView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iconClose) as IconFontView?
}

public fun Fragment.findIconClose(): IconFontView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iconClose) as IconFontView?
}

/**
 * The list is typed as NoScrollRecyclerView, so a plain view under rvItems fails the final cast
 * instead of returning null.
 */
public fun Activity.findRvItems(): NoScrollRecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvItems) as NoScrollRecyclerView?
}

public fun Fragment.findRvItems(): NoScrollRecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvItems) as NoScrollRecyclerView?
}

public fun AndroidExtensionsBase.findIconClose(): IconFontView? = e(this, R.id.iconClose) as IconFontView?

public fun AndroidExtensionsBase.findRvItems(): NoScrollRecyclerView? = e(this, R.id.rvItems) as NoScrollRecyclerView?
