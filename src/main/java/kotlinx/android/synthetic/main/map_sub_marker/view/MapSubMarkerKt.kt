/*
 * Offers the same four marker views on a plain View through findViewById, for code that holds an
 * inflated marker rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.map_sub_marker.view

import com.bradevik.elvalio.coremodule.R

public val android.view.View.cl_house_msg: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_house_msg)

public val android.view.View.iv_subway_marker: android.widget.ImageView get() = findViewById(R.id.iv_subway_marker)

public val android.view.View.iv_triangle: android.widget.ImageView get() = findViewById(R.id.iv_triangle)

public val android.view.View.tv_sub_name: android.widget.TextView get() = findViewById(R.id.tv_sub_name)
