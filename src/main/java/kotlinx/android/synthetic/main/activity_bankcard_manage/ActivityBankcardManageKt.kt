/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed lookups for flContent, rvCard
 * and tool_bar, with ids from the mine module's R. Every variant passes the receiver, as an
 * AndroidExtensionsBase, and the id to its e method, then casts the result to the widget type. The
 * Activity and Fragment forms differ only in first casting the receiver.
 */
package kotlinx.android.synthetic.main.activity_bankcard_manage

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public fun Activity.findFlContent(): FrameLayout? {
    // Precondition: the Activity must implement AndroidExtensionsBase, or this cast throws
    // ClassCastException before any lookup.
    val base = this as AndroidExtensionsBase
    // The nullable cast lets a null result through, but a non-null result of another type throws
    // ClassCastException.
    return base.e(base, R.id.flContent) as FrameLayout?
}

public fun Fragment.findFlContent(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flContent) as FrameLayout?
}

public fun AndroidExtensionsBase.findFlContent(): FrameLayout? =
    this.e(this, R.id.flContent) as FrameLayout?

public fun Activity.findRvCard(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvCard) as RecyclerView?
}

public fun Fragment.findRvCard(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvCard) as RecyclerView?
}

public fun Activity.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun Fragment.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun AndroidExtensionsBase.findRvCard(): RecyclerView? =
    this.e(this, R.id.rvCard) as RecyclerView?

public fun AndroidExtensionsBase.findToolBar(): SimpleToolbar? =
    this.e(this, R.id.tool_bar) as SimpleToolbar?
