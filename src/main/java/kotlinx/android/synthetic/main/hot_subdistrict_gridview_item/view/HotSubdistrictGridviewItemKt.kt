/*
 * Gives any View a gv_subdistrict_name property that finds the GridView beneath it with an
 * uncached findViewById call on each read.
 */
package kotlinx.android.synthetic.main.hot_subdistrict_gridview_item.view

import android.view.View
import android.widget.GridView

import com.bradevik.elvalio.housemodule.R

public val View.gv_subdistrict_name
  get() = findViewById<GridView>(R.id.gv_subdistrict_name)
