/*
 * Offers the same view properties on any View by calling findViewById with the life module's R
 * ids, which searches that view and its descendants. Each access searches again, and nothing is
 * cached.
 */
package kotlinx.android.synthetic.main.layout_contract_change_two_list_style.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

val View.tv_old_item_name: TextView
    get() = findViewById<TextView>(R.id.tv_old_item_name)

val View.tv_new_item_name: TextView
    get() = findViewById<TextView>(R.id.tv_new_item_name)

val View.rv_old_item_content: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_old_item_content)

val View.rv_new_item_content: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_new_item_content)

val View.btv_change_tip: BltTextView
    get() = findViewById<BltTextView>(R.id.btv_change_tip)

val View.tv_change_item: TextView
    get() = findViewById<TextView>(R.id.tv_change_item)

/**
 * Typed as plain View, so any widget class with this id matches.
 */
val View.divider: View
    get() = findViewById<View>(R.id.divider)
