/*
 * Extension properties on View look up the same six ids of item_vertical_house_list directly with
 * findViewById. Each access searches the receiver and its descendants again, with no caching, so
 * the properties must be read from the inflated item root or a view that contains these children.
 */
package kotlinx.android.synthetic.main.item_vertical_house_list.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.R

val View.cl_parent
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_parent)

val View.iv_house_image
    get() = findViewById<SWImageView>(R.id.iv_house_image)

val View.tv_house_desc
    get() = findViewById<TextView>(R.id.tv_house_desc)

val View.tv_price
    get() = findViewById<TextView>(R.id.tv_price)

val View.tv_title
    get() = findViewById<TextView>(R.id.tv_title)

val View.tv_unit
    get() = findViewById<TextView>(R.id.tv_unit)
