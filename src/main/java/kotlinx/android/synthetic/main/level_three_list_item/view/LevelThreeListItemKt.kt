/*
 * Declares View extensions for the level three item's check image and text. Each read searches the
 * receiver's subtree with findViewById.
 */
package kotlinx.android.synthetic.main.level_three_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

val View.level_three_item_check: ImageView
    get() = findViewById<ImageView>(R.id.level_three_item_check)
val View.level_three_item_tv: TextView
    get() = findViewById<TextView>(R.id.level_three_item_tv)
