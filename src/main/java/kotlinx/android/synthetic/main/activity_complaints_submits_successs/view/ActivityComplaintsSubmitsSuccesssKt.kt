/*
 * Gives any View typed getters for four widgets of one layout, using ids from the imported R
 * class. Each access calls findViewById on the receiver, which searches it and its descendants
 * again.
 */
package kotlinx.android.synthetic.main.activity_complaints_submits_successs.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.iv_photo: ImageView
    get() = findViewById<ImageView>(R.id.iv_photo)

val View.tool_bar: SimpleToolbar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tv_go_complaints_list: TextView
    get() = findViewById<TextView>(R.id.tv_go_complaints_list)

val View.tv_reply_content: TextView
    get() = findViewById<TextView>(R.id.tv_reply_content)
