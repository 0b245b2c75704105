/*
 * View forms of the same four ids; each read runs findViewById on the receiver again.
 */
package kotlinx.android.synthetic.main.dialog_lease_will_expire_tips.view

import android.view.View
import com.bradevik.elvalio.lifemodule.R

val View.tv_left:android.widget.TextView
get() = findViewById(R.id.tv_left)
val View.tv_right:android.widget.TextView
get() = findViewById(R.id.tv_right)
val View.iv_close:android.widget.ImageView
get() = findViewById(R.id.iv_close)
val View.tv_title:android.widget.TextView
get() = findViewById(R.id.tv_title)
