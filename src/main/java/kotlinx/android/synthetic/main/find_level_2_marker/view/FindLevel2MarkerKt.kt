/*
 * Exposes the tv_area and tv_num TextViews of a View as properties, each found again by
 * findViewById on every read.
 */
package kotlinx.android.synthetic.main.find_level_2_marker.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tv_area: TextView
    get() = findViewById<TextView>(R.id.tv_area)
public val View.tv_num: TextView
    get() = findViewById<TextView>(R.id.tv_num)
