/*
 * Reads the same three lifemodule ids as properties on any View. Each getter has no backing field,
 * so findViewById searches the hierarchy on every read.
 */
package kotlinx.android.synthetic.main.item_facility_name.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

val View.ivHasCheck get() = findViewById<ImageView>(R.id.iv_has_check)

val View.tvFacilityName get() = findViewById<TextView>(R.id.tv_facility_name)

val View.tvFacilityType get() = findViewById<TextView>(R.id.tv_facility_type)
