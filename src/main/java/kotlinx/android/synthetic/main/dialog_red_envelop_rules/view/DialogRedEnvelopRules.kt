/*
 * Gives any View typed access to the same four ids through findViewById, which searches that view
 * and its descendants again on every read.
 */
package kotlinx.android.synthetic.main.dialog_red_envelop_rules.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

val View.tv_title: TextView
	get() = findViewById<TextView>(R.id.tv_title)

val View.tv_close: TextView
	get() = findViewById<TextView>(R.id.tv_close)

val View.tv_content: TextView
	get() = findViewById<TextView>(R.id.tv_content)

val View.tv_info: TextView
	get() = findViewById<TextView>(R.id.tv_info)
