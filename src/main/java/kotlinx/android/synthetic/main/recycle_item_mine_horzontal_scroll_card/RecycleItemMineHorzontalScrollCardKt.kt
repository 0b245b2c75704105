/*
 * Fetches the rvMenus view as a NoScrollRecyclerView from an Activity, a Fragment or any
 * AndroidExtensionsBase, each variant handing the receiver and the id to e.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_horzontal_scroll_card

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.minemodule.R

public fun Activity.findRvMenusInActivity(): NoScrollRecyclerView? {
    // The receiver must implement AndroidExtensionsBase; otherwise this cast throws
    // ClassCastException before any lookup happens.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvMenus) as NoScrollRecyclerView?
}

public fun Fragment.findRvMenusInFragment(): NoScrollRecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvMenus) as NoScrollRecyclerView?
}

public fun AndroidExtensionsBase.findRvMenus(): NoScrollRecyclerView? {
    return e(this, R.id.rvMenus) as NoScrollRecyclerView?
}
