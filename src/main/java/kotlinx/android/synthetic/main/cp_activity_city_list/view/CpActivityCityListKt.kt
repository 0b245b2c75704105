/*
 * Lets code holding the city list screen's root View reach its child views by property name. Each
 * getter runs findViewById anew on every read and stores nothing, so a child missing from the
 * hierarchy gives null.
 */
package kotlinx.android.synthetic.main.cp_activity_city_list.view

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.peldeza.elvalio.R
import com.peldeza.main.view.SideLetterBar
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

val View.listview_all_city
    get() = findViewById<ListView>(R.id.listview_all_city)

val View.listview_search_result
    get() = findViewById<ListView>(R.id.listview_search_result)

val View.side_letter_bar
    get() = findViewById<SideLetterBar>(R.id.side_letter_bar)

val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tv_letter_overlay
    get() = findViewById<TextView>(R.id.tv_letter_overlay)
