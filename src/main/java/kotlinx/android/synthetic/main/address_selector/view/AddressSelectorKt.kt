/*
 * Gives any View typed access to the same address selector ids by calling its own findViewById on
 * every read, with no caching. Each getter casts to a non-null type, so reading a property whose
 * id is absent under that view throws rather than returning null.
 */
package kotlinx.android.synthetic.main.address_selector.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import chihane.jdaddressselector.widget.UninterceptableListView
import com.peldeza.elvalio.R

val View.indicator: View
    get() = this.findViewById(R.id.indicator) as View



val View.layout_tab: LinearLayout
    get() = this.findViewById(R.id.layout_tab) as LinearLayout



/**
 * The cast targets the custom list class, so an id bound to another widget type fails with
 * ClassCastException.
 */
val View.listView: UninterceptableListView
    get() = this.findViewById(R.id.listView) as UninterceptableListView



val View.progressBar: ProgressBar
    get() = this.findViewById(R.id.progressBar) as ProgressBar



val View.textViewCity: TextView
    get() = this.findViewById(R.id.textViewCity) as TextView



val View.textViewCounty: TextView
    get() = this.findViewById(R.id.textViewCounty) as TextView



val View.textViewProvince: TextView
    get() = this.findViewById(R.id.textViewProvince) as TextView



val View.textViewStreet: TextView
    get() = this.findViewById(R.id.textViewStreet) as TextView
