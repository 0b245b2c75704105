/*
 * Gives any View nullable properties for the same list-item views, found with findViewById in that
 * view and its descendants.
 */
package kotlinx.android.synthetic.main.recycle_item_open_door_record_content.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

/**
 * A match that is not a TextView throws ClassCastException.
 */
val View.tvPswMobile: TextView?
get() = findViewById(R.id.tvPswMobile) as TextView?

val View.tvPswUser: TextView?
get() = findViewById(R.id.tvPswUser) as TextView?

val View.tvTime: TextView?
get() = findViewById(R.id.tvTime) as TextView?

val View.viewDivider: View?
get() = findViewById(R.id.viewDivider)
