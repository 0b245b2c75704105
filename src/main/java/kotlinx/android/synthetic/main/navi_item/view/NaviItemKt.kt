/*
 * Looks up the bus_path_title and bus_path_des TextViews with findViewById under the receiver on
 * every access.
 */
package kotlinx.android.synthetic.main.navi_item.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

val View.bus_path_des
  get() = findViewById<TextView>(R.id.bus_path_des)

val View.bus_path_title
  get() = findViewById<TextView>(R.id.bus_path_title)
