/*
 * Extension properties that find the views of a search result row by resource id from any View.
 * Each read calls findViewById again, so nothing is cached, and an id missing from the tree yields
 * null.
 */
package kotlinx.android.synthetic.main.item_topic_search.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.findmatemodule.R

val View.iv_item_icon
    get() = findViewById<ImageView>(R.id.iv_item_icon)

val View.search_item_divider
    get() = findViewById<View>(R.id.search_item_divider)

val View.tv_house_number
    get() = findViewById<TextView>(R.id.tv_house_number)

val View.tv_item_content
    get() = findViewById<TextView>(R.id.tv_item_content)

val View.tv_item_type
    get() = findViewById<TextView>(R.id.tv_item_type)

val View.tv_search_rec
    get() = findViewById<TextView>(R.id.tv_search_rec)
