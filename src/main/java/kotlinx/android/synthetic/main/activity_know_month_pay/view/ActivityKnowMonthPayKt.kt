/*
 * Gives any View findViewById getters for text, tool_bar and tvCustomerService. Each lookup
 * repeats on every read and returns null when the id is missing.
 */
package kotlinx.android.synthetic.main.activity_know_month_pay.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.text: TextView?
    get() = findViewById<TextView>(R.id.text)

val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tvCustomerService: TextView?
    get() = findViewById<TextView>(R.id.tvCustomerService)
