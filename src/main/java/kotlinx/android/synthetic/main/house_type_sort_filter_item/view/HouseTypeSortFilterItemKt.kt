/*
 * Exposes two views of an inflated layout as View extension properties, each found by resource id
 * on every read.
 */
package kotlinx.android.synthetic.main.house_type_sort_filter_item.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * findViewById searches this view and its descendants and gives null when the id is absent.
 */
val View.filter_type_list_item_name
    get() = this.findViewById<TextView>(R.id.filter_type_list_item_name)

val View.tv_set
    get() = this.findViewById<BltTextView>(R.id.tv_set)
