/*
 * Finds tv1 through tv5 under a receiver View by id. Each getter searches the view tree again, so
 * a caller that reads one often can keep the result.
 */
package kotlinx.android.synthetic.main.ammeter_item_normal.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

fun View.getTv1() = findViewById<TextView>(R.id.tv1)

fun View.getTv2() = findViewById<TextView>(R.id.tv2)

fun View.getTv3() = findViewById<TextView>(R.id.tv3)

fun View.getTv4() = findViewById<TextView>(R.id.tv4)

fun View.getTv5() = findViewById<TextView>(R.id.tv5)
