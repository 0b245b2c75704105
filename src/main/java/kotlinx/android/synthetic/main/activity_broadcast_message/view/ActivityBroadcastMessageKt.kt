/*
 * Looks up tool_bar under any View by id via findViewById, returning null when absent.
 */
package kotlinx.android.synthetic.main.activity_broadcast_message.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public inline val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
