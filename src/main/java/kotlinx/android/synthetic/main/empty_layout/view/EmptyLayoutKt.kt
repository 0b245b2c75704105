/*
 * Finds the error layout's two views on any View through findViewById, searching again on every
 * read.
 */
package kotlinx.android.synthetic.main.empty_layout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.error_view_layout
    get() = findViewById<FrameLayout>(R.id.error_view_layout)

public val View.tvMessage
    get() = findViewById<TextView>(R.id.tvMessage)
