/*
 * Gives any View nullable accessors for two rent popup ids, each found again by findViewById on
 * every read.
 */
package kotlinx.android.synthetic.main.layout_popup_rent.view

import android.view.View
import android.widget.ListView

import com.bradevik.elvalio.coremodule.R

public val View.house_rent_cover: View?
    get() = findViewById(R.id.house_rent_cover)

public val View.lv_filter_rent: ListView?
    get() = findViewById(R.id.lv_filter_rent)
