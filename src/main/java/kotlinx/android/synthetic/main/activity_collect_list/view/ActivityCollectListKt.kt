/*
 * Plain View lookups of the content frame and toolbar via findViewById, which searches the
 * receiver and its children and returns null if the id is absent.
 */
package kotlinx.android.synthetic.main.activity_collect_list.view

import android.view.View
import android.widget.FrameLayout

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.wishlistmodule.R

public val View.flContent: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.flContent)

public val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
