/*
 * Each tvName read here calls findViewById on the receiving View.
 */
package kotlinx.android.synthetic.main.item_join_trip_station.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

public val View.tvName: TextView
    get() = findViewById<TextView>(R.id.tvName)
