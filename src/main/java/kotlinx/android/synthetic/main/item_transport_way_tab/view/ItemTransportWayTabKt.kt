/*
 * Finds the tab item's icon, tvText and viewIndicator views inside any View with findViewById, for
 * use on an inflated item rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.item_transport_way_tab.view

import android.view.View
import android.widget.TextView
import com.noober.background.view.BLView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

val View.icon: IconFontView
    inline get() = findViewById(R.id.icon)

val View.tvText: TextView
    inline get() = findViewById(R.id.tvText)

val View.viewIndicator: BLView
    inline get() = findViewById(R.id.viewIndicator)
