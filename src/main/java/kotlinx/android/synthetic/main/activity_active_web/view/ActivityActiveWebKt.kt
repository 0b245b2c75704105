/*
 * Offers the same two ids for any View through findViewById, returning null when the subtree lacks
 * them.
 */
package kotlinx.android.synthetic.main.activity_active_web.view

import android.view.View
import android.widget.FrameLayout

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.toolbar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.toolbar)

public val View.webViewContainer: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.webViewContainer)
