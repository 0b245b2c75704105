/*
 * Looks up the sign item's ivIcon and tvText under a View via findViewById on each read, giving
 * null when absent.
 */
package kotlinx.android.synthetic.main.recycle_item_points_mall_sign.view

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

val View.ivIcon
    get() = this.findViewById<SimpleDraweeView>(R.id.ivIcon)
val View.tvText
    get() = this.findViewById<TextView>(R.id.tvText)
