/*
 * Looks up a city list row's letter and name text views under a given View, with a fresh
 * findViewById on every read.
 */
package kotlinx.android.synthetic.main.cp_item_city_listview.view

import android.view.View
import android.widget.TextView
import com.peldeza.elvalio.R

val View.tv_item_city_listview_letter
    get() = findViewById<TextView>(R.id.tv_item_city_listview_letter)

val View.tv_item_city_listview_name
    get() = findViewById<TextView>(R.id.tv_item_city_listview_name)
