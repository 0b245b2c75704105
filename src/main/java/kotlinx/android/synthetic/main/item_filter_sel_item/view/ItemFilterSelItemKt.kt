/*
 * Finds the selection text view below the receiver view, or null if missing.
 */
package kotlinx.android.synthetic.main.item_filter_sel_item.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

public fun View.getTv_sel(): BltTextView? = findViewById(R.id.tv_sel)
