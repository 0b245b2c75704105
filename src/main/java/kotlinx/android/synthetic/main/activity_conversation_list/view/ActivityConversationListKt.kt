/*
 * Finds tool_bar beneath a View by findViewById with the core module's id on every read.
 */
package kotlinx.android.synthetic.main.activity_conversation_list.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.R

public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
