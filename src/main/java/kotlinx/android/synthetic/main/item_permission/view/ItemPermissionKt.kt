/*
 * Repeats the item_permission names as View extensions that call findViewById on the receiver. The
 * names clash with the Activity and Fragment package, so the import decides which lookup runs.
 */
package kotlinx.android.synthetic.main.item_permission.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

// Synthetic Kotlin extensions for layout item_permission

val View.divider
get() = this.findViewById<View>(R.id.divider)

val View.iv_right_arrow
get() = this.findViewById<ImageView>(R.id.iv_right_arrow)

val View.tv_permission_content
get() = this.findViewById<TextView>(R.id.tv_permission_content)

val View.tv_permission_rule
get() = this.findViewById<TextView>(R.id.tv_permission_rule)

val View.tv_see_permission
get() = this.findViewById<TextView>(R.id.tv_see_permission)

val View.tv_to_setting
get() = this.findViewById<TextView>(R.id.tv_to_setting)
