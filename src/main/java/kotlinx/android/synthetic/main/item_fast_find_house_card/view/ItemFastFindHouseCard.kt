/*
 * Adds View properties for tv_content, typed MediumBoldTextView, and tv_title, each looked up on
 * every read.
 */
package kotlinx.android.synthetic.main.item_fast_find_house_card.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val View.tvContent get() = findViewById<MediumBoldTextView>(R.id.tv_content)

val View.tvTitle get() = findViewById<TextView>(R.id.tv_title)
