/*
 * View receiver lookups for the facility item's label and icon; a missing id or a different widget
 * class fails when the property is read.
 */
package kotlinx.android.synthetic.main.item_find_mate_topic_detail_facility.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.findmatemodule.R

public val View.text1: TextView
    get() = findViewById(R.id.text1)

public val View.iv_icon: ImageView
    get() = findViewById(R.id.iv_icon)
