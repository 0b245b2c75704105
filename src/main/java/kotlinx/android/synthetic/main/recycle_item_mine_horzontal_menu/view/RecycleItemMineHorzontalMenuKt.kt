/*
 * Finds the rvMenus view beneath a given View by id, typed as NoScrollRecyclerView, or null if
 * absent.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_horzontal_menu.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.minemodule.R

public fun View.findRvMenus(): NoScrollRecyclerView? {
    return findViewById(R.id.rvMenus)
}
