/*
 * Looks up rv_messages and tool_bar under any View with findViewById on each read, using
 * minemodule ids; a missing id yields null.
 */
package kotlinx.android.synthetic.main.activity_visit_for_first_pay.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.rv_messages
    get() = findViewById<RecyclerView>(R.id.rv_messages)

public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
