/*
 * Exposes views of a layout as extension properties on any View, each typed to its widget class.
 * Every read runs findViewById again on the receiver, which searches the receiver and its
 * descendants, so the receiver must be the inflated layout or a view that contains it.
 */
package kotlinx.android.synthetic.main.create_lease_tip_level.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.iv_month_pay_selected: ImageView
    get() = findViewById(R.id.iv_month_pay_selected)

val View.iv_old_pay_selected: ImageView
    get() = findViewById(R.id.iv_old_pay_selected)

val View.ll_old_pay_method: RelativeLayout
    get() = findViewById(R.id.ll_old_pay_method)

val View.rl_new_pay_method: RelativeLayout
    get() = findViewById(R.id.rl_new_pay_method)

val View.tv_hint: TextView
    get() = findViewById(R.id.tv_hint)

val View.tv_join: TextView
    get() = findViewById(R.id.tv_join)

val View.tv_month_pay: TextView
    get() = findViewById(R.id.tv_month_pay)

val View.tv_month_text: TextView
    get() = findViewById(R.id.tv_month_text)

val View.tv_old_pay_month: TextView
    get() = findViewById(R.id.tv_old_pay_month)

val View.tv_old_pay_way: TextView
    get() = findViewById(R.id.tv_old_pay_way)
