/*
 * View receiver lookups for the description item's two text views, searching the receiver's
 * subtree each time they are read.
 */
package kotlinx.android.synthetic.main.item_find_mate_topic_detail_desc.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.findmatemodule.R

public val View.text1: TextView
    get() = findViewById(R.id.text1)

public val View.text2: TextView
    get() = findViewById(R.id.text2)
