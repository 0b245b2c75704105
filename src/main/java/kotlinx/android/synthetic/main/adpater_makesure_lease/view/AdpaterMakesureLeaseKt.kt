/*
 * Finds child views of one list item layout by resource id. Each call searches the receiver View
 * and its descendants again, and nothing is cached. A missing id yields null, returned as a
 * platform type.
 */
package kotlinx.android.synthetic.main.adpater_makesure_lease.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.lifemodule.R

fun View.getTvData() = findViewById<TextView>(R.id.tv_data)

val View.childRecycler
    get() = findViewById<RecyclerView>(R.id.child_recycler)

fun View.getIvListOpen() = findViewById<ImageView>(R.id.iv_list_open)

val View.rlContent
    get() = findViewById<RelativeLayout>(R.id.rl_content)

fun View.getTvNumber() = findViewById<TextView>(R.id.tv_number)

fun View.getTvPrice() = findViewById<TextView>(R.id.tv_price)
