/*
 * Extension properties on any View that find the two switches, four text views and two plain views
 * of one layout by resource id. Each read calls findViewById again with no caching, so a property
 * is null when its id is not in that view's subtree.
 */
package kotlinx.android.synthetic.main.head_view_private_set.view

import android.view.View
import android.widget.TextView

import com.elvalio.baseui.widget.BltSwitch
import com.bradevik.elvalio.minemodule.R

val View.bltSwitchMsg: BltSwitch?
    get() = findViewById<BltSwitch>(R.id.bltSwitchMsg)

val View.bltSwitchRec: BltSwitch?
    get() = findViewById<BltSwitch>(R.id.bltSwitchRec)

val View.tv_msg_content: TextView?
    get() = findViewById<TextView>(R.id.tv_msg_content)

val View.tv_msg_title: TextView?
    get() = findViewById<TextView>(R.id.tv_msg_title)

val View.tv_rec_content: TextView?
    get() = findViewById<TextView>(R.id.tv_rec_content)

val View.tv_rec_title: TextView?
    get() = findViewById<TextView>(R.id.tv_rec_title)

/**
 * Typed as plain View, so the found view is returned as is, with nothing narrowed.
 */
val View.view_msg_line: View?
    get() = findViewById<View>(R.id.view_msg_line)

val View.view_space: View?
    get() = findViewById<View>(R.id.view_space)
