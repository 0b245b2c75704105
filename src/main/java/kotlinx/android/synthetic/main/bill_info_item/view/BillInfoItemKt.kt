/*
 * Gives any View the bill info row's children by id through findViewById. The lookup runs again on
 * every read with no caching, so repeated reads repeat the tree search, and each read yields null
 * when the id is absent.
 */
package kotlinx.android.synthetic.main.bill_info_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

val View.bill_info_divider
  get() = findViewById<View>(R.id.bill_info_divider)

val View.bill_info_header_divider
  get() = findViewById<View>(R.id.bill_info_header_divider)

val View.iv_amount_arrow
  get() = findViewById<ImageView>(R.id.iv_amount_arrow)

/**
 * Only this lookup is typed to a class outside the Android framework.
 */
val View.bill_info_detail
  get() = findViewById<NoScrollListView>(R.id.bill_info_detail)

val View.tv_period_number
  get() = findViewById<TextView>(R.id.tv_period_number)

val View.tv_pay_date
  get() = findViewById<TextView>(R.id.tv_pay_date)

val View.tv_amount
  get() = findViewById<TextView>(R.id.tv_amount)
