/*
 * Reads the same seven views from any View through findViewById on every access, with no cast or
 * cache. The search covers only that view and its descendants, so the receiver must be the layout
 * root or an ancestor of these ids.
 */
package kotlinx.android.synthetic.main.layout_landlord_history_trade_info.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.housemodule.R

val View.cl_landlord_history_trade_info: ConstraintLayout
    get() = findViewById(R.id.cl_landlord_history_trade_info)

val View.rvDealInfo: RecyclerView
    get() = findViewById(R.id.rvDealInfo)

val View.space_trans: View
    get() = findViewById(R.id.space_trans)

val View.tvTitle: TextView
    get() = findViewById(R.id.tvTitle)

val View.tvTitleDealPrice: TextView
    get() = findViewById(R.id.tvTitleDealPrice)

val View.tvTitleDifferentPrice: TextView
    get() = findViewById(R.id.tvTitleDifferentPrice)

val View.tvTitleListedPrice: TextView
    get() = findViewById(R.id.tvTitleListedPrice)
