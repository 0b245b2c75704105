/*
 * Finds tvContent and tvName under the receiver View through findViewById on every read, and
 * nothing is cached.
 */
package kotlinx.android.synthetic.main.item_find_mate_choose_template.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.findmatemodule.R

val View.tvContent: TextView get() = findViewById(R.id.tvContent)

val View.tvName: TextView get() = findViewById(R.id.tvName)
