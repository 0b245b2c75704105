/*
 * Exposes the child views of one layout as View extension properties. Every getter runs a fresh
 * findViewById on the receiver with the matching id, so no lookup is cached.
 */
package kotlinx.android.synthetic.main.sub_bus_line_choose.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.housemodule.R

/**
 * The type argument is inferred here from the declared View type.
 */
val View.divider: View
			inline get() = findViewById(R.id.divider)

val View.tv_cancel: TextView
			inline get() = findViewById<TextView>(R.id.tv_cancel)

val View.tv_subway_line: TextView
			inline get() = findViewById<TextView>(R.id.tv_subway_line)

val View.tv_sure: TextView
			inline get() = findViewById<TextView>(R.id.tv_sure)

val View.wv_bus_line: WheelView
			inline get() = findViewById<WheelView>(R.id.wv_bus_line)

val View.wv_bus_station: WheelView
			inline get() = findViewById<WheelView>(R.id.wv_bus_station)
