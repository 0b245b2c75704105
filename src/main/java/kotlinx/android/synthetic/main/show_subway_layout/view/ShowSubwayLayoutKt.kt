/*
 * Finds subway_lv inside the receiver view's subtree again on every read.
 */
package kotlinx.android.synthetic.main.show_subway_layout.view

import android.view.View
import android.widget.ListView

import com.bradevik.elvalio.findmatemodule.R

public val View.subway_lv
	get() = findViewById<ListView>(R.id.subway_lv)
