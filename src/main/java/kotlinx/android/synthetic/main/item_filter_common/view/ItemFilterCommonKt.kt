/*
 * Reads a filter group's title and item list from the receiver view's subtree by id, with each
 * view's type taken from the function's declared return type.
 */
package kotlinx.android.synthetic.main.item_filter_common.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public fun View.getTvFilterGroupName(): MediumBoldTextView? = findViewById(R.id.tvFilterGroupName)

public fun View.getRvItems(): NoScrollRecyclerView? = findViewById(R.id.rvItems)
