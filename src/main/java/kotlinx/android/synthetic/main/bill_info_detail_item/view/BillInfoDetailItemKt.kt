/*
 * The same two TextViews are found here under any View through findViewById, which runs again on
 * each read.
 */
package kotlinx.android.synthetic.main.bill_info_detail_item.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.tv_fee_name
  get() = findViewById<TextView>(R.id.tv_fee_name)

val View.tv_amount
  get() = findViewById<TextView>(R.id.tv_amount)
