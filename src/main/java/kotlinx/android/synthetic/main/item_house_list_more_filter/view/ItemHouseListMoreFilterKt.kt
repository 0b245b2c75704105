/*
 * Exposes views of the more-filter item layout as extension properties on any View. Each getter
 * calls findViewById on the receiver with an id from the coremodule R class.
 */
package kotlinx.android.synthetic.main.item_house_list_more_filter.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.coremodule.R

val View.divider: Space
    get() = findViewById(R.id.divider)

/**
 * The upper rent bound field. These properties have no backing field, so every read repeats the
 * lookup.
 */
val View.etRentHighest: EditText
    get() = findViewById(R.id.etRentHighest)

val View.etRentLowest: EditText
    get() = findViewById(R.id.etRentLowest)

val View.gv_filter_content: NoScrollGridView
    get() = findViewById(R.id.gv_filter_content)

val View.llRents: LinearLayout
    get() = findViewById(R.id.llRents)

val View.tv_filter_type: MediumBoldTextView
    get() = findViewById(R.id.tv_filter_type)
