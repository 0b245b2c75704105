/*
 * Finds rvMenus under a View with findViewById, typed as NoScrollRecyclerView; null when nothing
 * matches.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_horzontal_scroll_card.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.minemodule.R

public fun View.findRvMenus(): NoScrollRecyclerView? {
    return findViewById(R.id.rvMenus)
}
