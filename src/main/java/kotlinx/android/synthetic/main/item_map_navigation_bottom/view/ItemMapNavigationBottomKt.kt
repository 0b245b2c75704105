/*
 * Gives any View typed getters for the item_map_navigation_bottom ids. Each one runs findViewById
 * over the receiver and its descendants on every access, with no caching.
 */
package kotlinx.android.synthetic.main.item_map_navigation_bottom.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.llTitle: LinearLayout get() = findViewById(R.id.llTitle)

val View.tvDesc: TextView get() = findViewById(R.id.tvDesc)

val View.tvExternalNavigation: TextView get() = findViewById(R.id.tvExternalNavigation)

val View.tvSubDesc: TextView get() = findViewById(R.id.tvSubDesc)

val View.tvSubTitle: TextView get() = findViewById(R.id.tvSubTitle)

/**
 * The findViewById type argument is inferred from the declared property type, here
 * MediumBoldTextView.
 */
val View.tvTitle: MediumBoldTextView get() = findViewById(R.id.tvTitle)
