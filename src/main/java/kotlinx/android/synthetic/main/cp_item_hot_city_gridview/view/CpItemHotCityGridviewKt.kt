/*
 * Finds the hot city item's name text view under a View, repeating findViewById on each read.
 */
package kotlinx.android.synthetic.main.cp_item_hot_city_gridview.view

import android.view.View
import android.widget.TextView
import com.peldeza.elvalio.R

val View.tv_hot_city_name
    get() = findViewById<TextView>(R.id.tv_hot_city_name)
