/*
 * Finds the tv_name and tv_price TextViews under a receiver View by id, searching again on each
 * call.
 */
package kotlinx.android.synthetic.main.adpater_makesure_lease_child.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

fun View.getTvName() = findViewById<TextView>(R.id.tv_name)

fun View.getTvPrice() = findViewById<TextView>(R.id.tv_price)
