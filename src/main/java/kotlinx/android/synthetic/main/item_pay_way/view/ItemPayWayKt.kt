/*
 * Gives any View read-only properties that fetch the item_pay_way children by id. Each read
 * searches the receiver and its descendants again, caches nothing, and yields null when no view
 * carries that id.
 */
package kotlinx.android.synthetic.main.item_pay_way.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

// Synthetic Kotlin extensions for layout item_pay_way

val View.clRoot
get() = this.findViewById<ConstraintLayout>(R.id.clRoot)

val View.ivPayMonth
get() = this.findViewById<ImageView>(R.id.ivPayMonth)

val View.llPay
get() = this.findViewById<LinearLayout>(R.id.llPay)

val View.tvDesc
get() = this.findViewById<TextView>(R.id.tvDesc)

val View.tvPrice
get() = this.findViewById<TextView>(R.id.tvPrice)

val View.tvPriceUnit
get() = this.findViewById<TextView>(R.id.tvPriceUnit)

/**
 * tvTitle and tvTitleBg are typed as BltTextView, so the layout must hold that class under these
 * ids or the cast fails.
 */
val View.tvTitle
get() = this.findViewById<BltTextView>(R.id.tvTitle)

val View.tvTitleBg
get() = this.findViewById<BltTextView>(R.id.tvTitleBg)
