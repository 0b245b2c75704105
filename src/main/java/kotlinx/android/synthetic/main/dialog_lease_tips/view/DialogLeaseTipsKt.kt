/*
 * View forms of the same four ids, each read running findViewById on the receiver, with no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_lease_tips.view

import android.view.View
import com.bradevik.elvalio.lifemodule.R

val View.btn_Sure:android.widget.Button
get() = findViewById(R.id.btn_Sure)
val View.tv_Title:android.widget.TextView
get() = findViewById(R.id.tv_Title)
val View.tv_msg:android.widget.TextView
get() = findViewById(R.id.tv_msg)
val View.dialog_content:android.widget.LinearLayout
get() = findViewById(R.id.dialog_content)
