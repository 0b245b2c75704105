/*
 * Reads the bus_line_station_name widget as a nullable TextView from three receivers, each routed
 * through e with one id.
 */
package kotlinx.android.synthetic.main.item_bus_segment_ex

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
fun Activity.getBusLineStationName() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bus_line_station_name) as TextView? }

fun Fragment.getBusLineStationName() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bus_line_station_name) as TextView? }

fun AndroidExtensionsBase.getBusLineStationName() = e(this, R.id.bus_line_station_name) as TextView?
