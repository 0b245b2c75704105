/*
 * Lets any View find its tool_bar and tvCustomerService descendants with findViewById. Each read
 * searches again and yields null when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_know_month.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tvCustomerService: TextView?
    get() = findViewById<TextView>(R.id.tvCustomerService)
