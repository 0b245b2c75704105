/*
 * Resolves text1 inside a given View through findViewById, giving null if it is missing.
 */
package kotlinx.android.synthetic.main.item_find_mate_interests_choice_add.view

import android.view.View
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

val View.text1: IconTextView? get() = findViewById<IconTextView>(R.id.text1)
