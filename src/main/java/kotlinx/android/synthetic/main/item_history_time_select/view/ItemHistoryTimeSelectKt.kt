/*
 * Reads tvItemText from any View with a fresh findViewById search of that view's subtree on each
 * access.
 */
package kotlinx.android.synthetic.main.item_history_time_select.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvItemText: MediumBoldTextView
    get() = findViewById(R.id.tvItemText)
