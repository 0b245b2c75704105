/*
 * Supplies findViewById shortcuts for the grid card's container, menu list and heading. They
 * search only the receiver view's subtree, so they are called on the inflated item root.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_grid_card.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

public fun View.findClContainer(): LinearLayout = findViewById(R.id.clContainer)

public fun View.findRvMenus(): RecyclerView = findViewById(R.id.rvMenus)

public fun View.findTvHead(): MediumBoldTextView = findViewById(R.id.tvHead)
