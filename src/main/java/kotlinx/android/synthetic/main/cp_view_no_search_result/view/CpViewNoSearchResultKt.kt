/*
 * Finds empty_view under any View receiver with findViewById, repeating the search on every
 * property read.
 */
package kotlinx.android.synthetic.main.cp_view_no_search_result.view

import android.view.View
import android.widget.LinearLayout

import com.peldeza.elvalio.R

val View.empty_view: LinearLayout
    get() {
        return findViewById<LinearLayout>(R.id.empty_view)
    }
