/*
 * Offers the same nine ids as view-level extension properties, resolved with findViewById on any
 * View whose subtree holds them, such as a root inflated from this layout. Nothing is cached, so
 * repeated reads repeat the search, and a missing id throws at the non-null return type instead of
 * yielding null.
 */
package kotlinx.android.synthetic.main.activity_pay_success.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.R

val View.btn_pay_success_comment : Button
    get() = findViewById(R.id.btn_pay_success_comment)

val View.icon_pay_result : ImageView
    get() = findViewById(R.id.icon_pay_result)

val View.pay_result : TextView
    get() = findViewById(R.id.pay_result)

val View.pay_result_info_ll : LinearLayout
    get() = findViewById(R.id.pay_result_info_ll)

val View.reward_points_info : TextView
    get() = findViewById(R.id.reward_points_info)

val View.tool_bar : SimpleToolbar
    get() = findViewById(R.id.tool_bar)

val View.tv_next_lease_date : TextView
    get() = findViewById(R.id.tv_next_lease_date)

val View.tv_pay_success_comment : TextView
    get() = findViewById(R.id.tv_pay_success_comment)

val View.tv_pay_success_tip : TextView
    get() = findViewById(R.id.tv_pay_success_tip)
