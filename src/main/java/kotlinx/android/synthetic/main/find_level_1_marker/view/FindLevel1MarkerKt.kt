/*
 * View extension that finds tv_area with findViewById on every read.
 */
package kotlinx.android.synthetic.main.find_level_1_marker.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

val View.tv_area
    get() = findViewById<TextView>(R.id.tv_area)
