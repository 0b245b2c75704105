/*
 * Looks up the empty view's container and message text on any View with findViewById, anew on each
 * access.
 */
package kotlinx.android.synthetic.main.empty_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.empty_view_ll
    get() = findViewById<LinearLayout>(R.id.empty_view_ll)

public val View.tvMsg
    get() = findViewById<TextView>(R.id.tvMsg)
