/*
 * Finds level_three_item_check and level_three_item_tv by id under any View, and findViewById
 * takes its type argument from each declared property type.
 */
package kotlinx.android.synthetic.main.item_subway_filter_subway_station.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

public val View.level_three_item_check: IconFontView
  get() = findViewById(R.id.level_three_item_check)

public val View.level_three_item_tv: TextView
  get() = findViewById(R.id.level_three_item_tv)
