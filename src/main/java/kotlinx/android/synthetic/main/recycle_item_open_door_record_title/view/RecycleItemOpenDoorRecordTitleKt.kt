/*
 * Lets any View find its tvTitle descendant with findViewById, or null when absent.
 */
package kotlinx.android.synthetic.main.recycle_item_open_door_record_title.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

val View.tvTitle: TextView?
get() = findViewById(R.id.tvTitle) as TextView?
