/*
 * View versions of icon and text1, each found by findViewById on this view.
 */
package kotlinx.android.synthetic.main.item_nearby_filter.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

val View.icon: ImageView
    get() = findViewById(R.id.icon)

val View.text1: TextView
    get() = findViewById(R.id.text1)
