/*
 * Finds tv_filter as a BltTextView in this View's hierarchy, or null if it is absent.
 */
package kotlinx.android.synthetic.main.item_quick_filter.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

inline fun View.getTvFilterFromView(): BltTextView? =
        this.findViewById<BltTextView>(R.id.tv_filter)
