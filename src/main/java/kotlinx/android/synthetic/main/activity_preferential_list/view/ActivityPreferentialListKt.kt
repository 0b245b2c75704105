/*
 * Gives any View typed shortcuts to the countdown, banner, list and toolbar widgets of one layout,
 * using the apartment module's R ids. Nothing is cached: each read runs findViewById again over
 * the receiver and its descendants, so keep the result in a local when it is used often.
 */
package kotlinx.android.synthetic.main.activity_preferential_list.view

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * findViewById returns a platform type, so the non-null property type makes Kotlin check it.
 * Reading this on a view tree without the id throws instead of giving null.
 */
val View.cl_sale_info: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.cl_sale_info)

val View.tv_minute: TextView
    get() = findViewById<TextView>(R.id.tv_minute)

val View.lv_preferential_list: ListView
    get() = findViewById<ListView>(R.id.lv_preferential_list)

val View.iv_banner: ImageView
    get() = findViewById<ImageView>(R.id.iv_banner)

/**
 * The declared RelativeLayout sets the cast, not the name. A view of another class under this id
 * fails with a ClassCastException.
 */
val View.cl_missonfind: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.cl_missonfind)

val View.tv_hour: TextView
    get() = findViewById<TextView>(R.id.tv_hour)

val View.tool_bar: SimpleToolbar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tv_left_txt: TextView
    get() = findViewById<TextView>(R.id.tv_left_txt)

val View.tv_day: TextView
    get() = findViewById<TextView>(R.id.tv_day)

val View.tv_last_day: TextView
    get() = findViewById<TextView>(R.id.tv_last_day)

val View.tv_last_hour: TextView
    get() = findViewById<TextView>(R.id.tv_last_hour)

val View.tv_last_minute: TextView
    get() = findViewById<TextView>(R.id.tv_last_minute)
