/*
 * Covers the same three order-list ids as View extensions, where each read runs findViewById under
 * the receiver view and returns null when the id is not among that view or its descendants.
 */
package kotlinx.android.synthetic.main.fragment_order_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.minemodule.R

public val View.emptyViewLl
    get() = findViewById<LinearLayout>(R.id.empty_view_ll)

public val View.lvOrderList
    get() = findViewById<ListView>(R.id.lv_order_list)

public val View.refreshlayout
    get() = findViewById<BltRefreshLayout>(R.id.refreshlayout)
