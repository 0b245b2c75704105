/*
 * Finds tvItemName and viewMarker in this View or its descendants with findViewById, each access
 * searching again.
 */
package kotlinx.android.synthetic.main.recycle_item_repair_start_item_left.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.tvItemName: TextView
    inline get() = findViewById(R.id.tvItemName)

public val View.viewMarker: View
    inline get() = findViewById(R.id.viewMarker)
