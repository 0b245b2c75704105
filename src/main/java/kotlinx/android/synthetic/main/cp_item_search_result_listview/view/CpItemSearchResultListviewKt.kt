/*
 * Finds a search result row's name text view below a View, searching again with findViewById on
 * each access.
 */
package kotlinx.android.synthetic.main.cp_item_search_result_listview.view

import android.view.View
import android.widget.TextView
import com.peldeza.elvalio.R

val View.tv_item_result_listview_name
    get() = findViewById<TextView>(R.id.tv_item_result_listview_name)
