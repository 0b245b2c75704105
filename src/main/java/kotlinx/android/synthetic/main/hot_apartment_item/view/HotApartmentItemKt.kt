/*
 * Adds a View property that finds the hot_apartment_name TextView under that view each time it is
 * read.
 */
package kotlinx.android.synthetic.main.hot_apartment_item.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

public val View.hot_apartment_name
  get() = findViewById<TextView>(R.id.hot_apartment_name)
