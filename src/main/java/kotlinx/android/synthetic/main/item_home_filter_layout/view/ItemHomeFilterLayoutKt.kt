/*
 * Finds the two filter-layout containers under any View with findViewById on each read, and gives
 * null when they are absent.
 */
package kotlinx.android.synthetic.main.item_home_filter_layout.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.coremodule.R

public val View.fl_out_filter_content: LinearLayout? inline get() = findViewById(R.id.fl_out_filter_content) as LinearLayout?

public val View.house_filter_pop_ll: LinearLayout? inline get() = findViewById(R.id.house_filter_pop_ll) as LinearLayout?
