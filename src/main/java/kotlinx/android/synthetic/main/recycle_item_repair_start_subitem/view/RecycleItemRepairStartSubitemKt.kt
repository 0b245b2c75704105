/*
 * Finds ivCover and tvSubItemName in this View or below it with findViewById, searching again on
 * each access.
 */
package kotlinx.android.synthetic.main.recycle_item_repair_start_subitem.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.ivCover: ImageView
    inline get() = findViewById(R.id.ivCover)

public val View.tvSubItemName: TextView
    inline get() = findViewById(R.id.tvSubItemName)
