/*
 * Gives any View read-only properties that each run findViewById with an id from the minemodule R
 * class on every read. Nothing is cached, so the receiver must be a view whose subtree holds that
 * id.
 */
package kotlinx.android.synthetic.main.activity_come_visit.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.tool_bar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)

public val View.message_content: RelativeLayout
    get() = findViewById(R.id.message_content)

public val View.ll_top_view: LinearLayout
    get() = findViewById(R.id.ll_top_view)

public val View.refreshLayout: BltRefreshLayout
    get() = findViewById(R.id.refreshLayout)

public val View.today_view_count: TextView
    get() = findViewById(R.id.today_view_count)

public val View.total_view_count: TextView
    get() = findViewById(R.id.total_view_count)

public val View.come_visit_list: ListView
    get() = findViewById(R.id.come_visit_list)

/**
 * The element stored under this id must be a LinearLayout or a subclass, because the value is cast
 * to the declared type when it is read.
 */
public val View.empty_data_view: LinearLayout
    get() = findViewById(R.id.empty_data_view)
