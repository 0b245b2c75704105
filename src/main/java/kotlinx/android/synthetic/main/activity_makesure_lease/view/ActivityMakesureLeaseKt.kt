/*
 * Extension properties on View that each look up one child by its id from this module's R with
 * findViewById, so callers can reach a layout's children from any root view; every access searches
 * again and yields null when that id is absent.
 */
package kotlinx.android.synthetic.main.activity_makesure_lease.view

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.btn_commit: Button?
    get() = findViewById(R.id.btn_commit)

public val View.recycler: RecyclerView?
    get() = findViewById(R.id.recycler)

public val View.relative: RelativeLayout?
    get() = findViewById(R.id.relative)

public val View.scroll_view: ScrollView?
    get() = findViewById(R.id.scroll_view)

/**
 * Returned as the module's own SimpleToolbar type rather than a platform toolbar class.
 */
public val View.tool_bar: SimpleToolbar?
    get() = findViewById(R.id.tool_bar)

public val View.tvKnowMonthPay: TextView?
    get() = findViewById(R.id.tvKnowMonthPay)

public val View.tv_price: TextView?
    get() = findViewById(R.id.tv_price)
