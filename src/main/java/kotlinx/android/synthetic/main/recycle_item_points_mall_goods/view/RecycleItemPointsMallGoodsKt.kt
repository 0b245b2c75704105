/*
 * Looks up the same four goods-item widgets under any View with findViewById on every read,
 * searching that view and its descendants. A missing id yields null instead of throwing.
 */
package kotlinx.android.synthetic.main.recycle_item_points_mall_goods.view

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

val View.ivCover
    get() = this.findViewById<SimpleDraweeView>(R.id.ivCover)
val View.tvGoodsTitle
    get() = this.findViewById<MediumBoldTextView>(R.id.tvGoodsTitle)
val View.tvPoints
    get() = this.findViewById<TextView>(R.id.tvPoints)
val View.tvPrice
    get() = this.findViewById<TextView>(R.id.tvPrice)
