/*
 * Gives any View one property per id of the layout, each calling findViewById on that view at
 * every read. The search covers the view itself and its descendants, with nothing cached.
 */
package kotlinx.android.synthetic.main.layout_change_house_other_info.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.lifemodule.R

val View.cl_house_other_info
        get() = findViewById<ConstraintLayout>(R.id.cl_house_other_info)

val View.ctv_rent_changed
        get() = findViewById<CheckedTextView>(R.id.ctv_rent_changed)

val View.ctv_rent_not_change
        get() = findViewById<CheckedTextView>(R.id.ctv_rent_not_change)

val View.divider_three
        get() = findViewById<View>(R.id.divider_three)

val View.divider_two
        get() = findViewById<View>(R.id.divider_two)

val View.tv_has_rent_changed
        get() = findViewById<TextView>(R.id.tv_has_rent_changed)

val View.tv_room_detail
        get() = findViewById<TextView>(R.id.tv_room_detail)

/**
 * The platform returns null when no descendant carries this id, for example on a view outside the
 * inflated layout.
 */
val View.tv_room_name
        get() = findViewById<TextView>(R.id.tv_room_name)
