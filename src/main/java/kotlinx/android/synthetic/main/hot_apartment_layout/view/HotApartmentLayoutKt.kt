/*
 * Gives any View an all_hot_apartment property that finds the NoScrollGridView by a plain
 * findViewById call each time it is read.
 */
package kotlinx.android.synthetic.main.hot_apartment_layout.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.housemodule.R

public val View.all_hot_apartment
  get() = findViewById<NoScrollGridView>(R.id.all_hot_apartment)
