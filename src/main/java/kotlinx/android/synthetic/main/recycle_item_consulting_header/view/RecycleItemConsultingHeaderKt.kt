/*
 * Gives any View a typed lookup of its tv_tips TextView among itself and its descendants.
 */
package kotlinx.android.synthetic.main.recycle_item_consulting_header.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

fun View.getTvTips() = findViewById<TextView>(R.id.tv_tips)
