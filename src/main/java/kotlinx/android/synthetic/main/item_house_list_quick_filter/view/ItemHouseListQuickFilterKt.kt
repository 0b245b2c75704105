/*
 * Provides View-receiver forms of tv_filter and view_space, resolved by findViewById in the
 * receiver's subtree on each read.
 */
package kotlinx.android.synthetic.main.item_house_list_quick_filter.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

val View.tv_filter: BltTextView
    get() = findViewById(R.id.tv_filter)

val View.view_space: View
    get() = findViewById(R.id.view_space)
