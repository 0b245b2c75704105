/*
 * Looks up the sort list by id under the receiver view, returning null when it is absent.
 */
package kotlinx.android.synthetic.main.item_filter_sort.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.R

public fun View.getRvItem(): NoScrollRecyclerView? = findViewById(R.id.rvItem)
