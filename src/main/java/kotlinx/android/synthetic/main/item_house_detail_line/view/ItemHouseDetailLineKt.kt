/*
 * Public View extensions for the same three ids. Each getter is a findViewById call on the
 * receiver, so every read searches the subtree again.
 */
package kotlinx.android.synthetic.main.item_house_detail_line.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.`iv_icon` : ImageView
    get() = findViewById(R.id.iv_icon)
val View.`tv_line_info` : TextView
    get() = findViewById(R.id.tv_line_info)
val View.`tv_line_title` : MediumBoldTextView
    get() = findViewById(R.id.tv_line_title)
