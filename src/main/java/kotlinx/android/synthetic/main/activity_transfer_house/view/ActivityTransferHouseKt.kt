/*
 * Reads the same two ids from any View through findViewById, which searches that view and its
 * descendants on each read and returns null when none matches.
 */
package kotlinx.android.synthetic.main.activity_transfer_house.view

import android.view.View
import android.widget.FrameLayout

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.transferhouse_fl: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.transferhouse_fl)

val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
