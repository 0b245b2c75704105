/*
 * Reads iv_item, llRoot and tv_item_title beneath a View with findViewById, typed by each
 * property's declared type, and absent IDs yield null.
 */
package kotlinx.android.synthetic.main.item_home_ten_grid.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

val View.iv_item: ImageView?
    get() = findViewById(R.id.iv_item)

val View.llRoot: LinearLayout?
    get() = findViewById(R.id.llRoot)

val View.tv_item_title: TextView?
    get() = findViewById(R.id.tv_item_title)
