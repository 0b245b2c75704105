/*
 * Looks up bus_line_station_name under a View, returning null if it is absent.
 */
package kotlinx.android.synthetic.main.item_bus_segment_ex.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

fun View.getBusLineStationName() = findViewById<TextView>(R.id.bus_line_station_name)
