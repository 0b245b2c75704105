/*
 * Finds the tab name TextView under any View on every read.
 */
package kotlinx.android.synthetic.main.item_house_map_tab.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

public val View.tvTabName
  get() = findViewById<TextView>(R.id.tvTabName)
