/*
 * View extension that finds tvRecInfo in the receiver or its descendants, or returns null.
 */
package kotlinx.android.synthetic.main.item_house_rec_info.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.tvRecInfo: TextView?
    get() = findViewById(R.id.tvRecInfo)
