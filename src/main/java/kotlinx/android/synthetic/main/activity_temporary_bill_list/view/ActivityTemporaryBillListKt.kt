/*
 * These use the same ids as the Activity-side properties but read them from any View with plain
 * findViewById. Each result is nullable and is found only within that View's subtree.
 */
package kotlinx.android.synthetic.main.activity_temporary_bill_list.view

import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.lv_my_bill: ExpandableListView?
    get() = findViewById(R.id.lv_my_bill)

val View.no_bill_ll: LinearLayout?
    get() = findViewById(R.id.no_bill_ll)

val View.tool_bar: SimpleToolbar?
    get() = findViewById(R.id.tool_bar)
