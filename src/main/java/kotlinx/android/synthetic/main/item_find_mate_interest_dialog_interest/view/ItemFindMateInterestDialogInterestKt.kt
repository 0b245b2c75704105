/*
 * Reads text1 from the receiver View through findViewById each time the property is accessed,
 * without caching.
 */
package kotlinx.android.synthetic.main.item_find_mate_interest_dialog_interest.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R

val View.text1: BLTextView get() = findViewById(R.id.text1)
