/*
 * Gives any View typed properties that look up descendants by resource id through findViewById on
 * every read. Each returns null when the subtree has no view with that id.
 */
package kotlinx.android.synthetic.main.item_find_mate_main_topic.view

import android.view.View
import com.bradevik.elvalio.findmatemodule.R

val View.ivPhoto
    get() = findViewById<android.widget.ImageView>(R.id.ivPhoto)
val View.tvInterests
    get() = findViewById<android.widget.TextView>(R.id.tvInterests)
val View.tvNickname
    get() = findViewById<com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView>(R.id.tvNickname)
val View.tvTypeName
    get() = findViewById<android.widget.TextView>(R.id.tvTypeName)
