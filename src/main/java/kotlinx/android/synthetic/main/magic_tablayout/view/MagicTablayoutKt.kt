/*
 * Finds the tab layout's views under any View with findViewById; nothing is stored, so repeated
 * reads repeat the search, and ids come from the apartmentmodule R class.
 */
package kotlinx.android.synthetic.main.magic_tablayout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.apartmentmodule.R

val View.indicator_tab1: FrameLayout
get() = this.findViewById(R.id.indicator_tab1)

val View.indicator_tab2: FrameLayout
get() = this.findViewById(R.id.indicator_tab2)

val View.magic_tablayout: LinearLayout
get() = this.findViewById(R.id.magic_tablayout)

val View.tab_hot: TextView
get() = this.findViewById(R.id.tab_hot)

val View.tab_other: TextView
get() = this.findViewById(R.id.tab_other)
