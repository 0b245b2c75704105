/*
 * Finds the text1 TextView under the receiver view on each access.
 */
package kotlinx.android.synthetic.main.navi_station_item.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

val View.text1
  get() = findViewById<TextView>(R.id.text1)
