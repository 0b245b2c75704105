/*
 * Gives any View nullable getters for the same three ids. Each read runs findViewById on that
 * view, which returns null when the id is not in its subtree.
 */
package kotlinx.android.synthetic.main.activity_join_vip_succ.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tv_check_coupon: TextView?
    get() = findViewById<TextView>(R.id.tv_check_coupon)

val View.tv_pay_rent: TextView?
    get() = findViewById<TextView>(R.id.tv_pay_rent)
