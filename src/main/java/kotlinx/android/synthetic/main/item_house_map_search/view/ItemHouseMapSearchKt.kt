/*
 * Finds the top container under any View using the house module's id.
 */
package kotlinx.android.synthetic.main.item_house_map_search.view

import android.view.View
import android.widget.LinearLayout
import com.bradevik.elvalio.housemodule.R

public val View.ll_item_top_container
  get() = findViewById<LinearLayout>(R.id.ll_item_top_container)
