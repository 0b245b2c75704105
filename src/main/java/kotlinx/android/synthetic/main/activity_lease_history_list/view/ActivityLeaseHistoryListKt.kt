/*
 * Exposes the list layout's three views on any View through findViewById, typed by each property,
 * which searches the receiver and its descendants afresh on every read.
 */
package kotlinx.android.synthetic.main.activity_lease_history_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ListView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.flContent: FrameLayout
    get() = this.findViewById(R.id.flContent)

public val View.lv_lease_history: ListView
    get() = this.findViewById(R.id.lv_lease_history)

public val View.tool_bar: SimpleToolbar
    get() = this.findViewById(R.id.tool_bar)
