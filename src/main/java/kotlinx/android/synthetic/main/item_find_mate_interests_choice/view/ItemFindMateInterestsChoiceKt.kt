/*
 * Looks up text1 within a View by id, yielding null when that hierarchy lacks it.
 */
package kotlinx.android.synthetic.main.item_find_mate_interests_choice.view

import android.view.View
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

val View.text1: IconTextView? get() = findViewById<IconTextView>(R.id.text1)
