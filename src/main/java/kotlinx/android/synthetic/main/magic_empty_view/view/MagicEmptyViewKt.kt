/*
 * Finds the TextView with id view under any View, with no caching.
 */
package kotlinx.android.synthetic.main.magic_empty_view.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.apartmentmodule.R

val View.view: TextView
get() = this.findViewById(R.id.view)
