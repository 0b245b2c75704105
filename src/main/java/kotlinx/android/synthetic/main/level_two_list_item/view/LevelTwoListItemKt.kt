/*
 * Declares View-receiver versions of the level two item accessors, which run an uncached
 * findViewById on each read.
 */
package kotlinx.android.synthetic.main.level_two_list_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

val View.level_two_item_tv: TextView
    get() = findViewById<TextView>(R.id.level_two_item_tv)
val View.ll_view: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ll_view)
