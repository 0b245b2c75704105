/*
 * Adds nullable View properties for the six publish-info ids. Each read calls findViewById on the
 * receiver, which searches it and its children afresh and returns null if the id is not in that
 * subtree.
 */
package kotlinx.android.synthetic.main.layout_house_detail_publish_info.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.flexbox.FlexboxLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.cl_house_publish_info: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.cl_house_publish_info)

val View.fl_guarantee: FlexboxLayout?
    get() = findViewById<FlexboxLayout>(R.id.fl_guarantee)

val View.iv_arrow: ImageView?
    get() = findViewById<ImageView>(R.id.iv_arrow)

/**
 * Named tvHouseNewsInfo in camel case to match its id, unlike the underscore names around it.
 */
val View.tvHouseNewsInfo: BLTextView?
    get() = findViewById<BLTextView>(R.id.tvHouseNewsInfo)

val View.tvHouseNewsTitle: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tvHouseNewsTitle)

val View.view_line: View?
    get() = findViewById<View>(R.id.view_line)
