/*
 * Exposes the same five split bill item widgets for a plain View by calling findViewById on the
 * receiver, which searches it and its descendants on every read.
 */
package kotlinx.android.synthetic.main.spilt_bill_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.findSpiltBillDivider: View
get() = findViewById(R.id.spilt_bill_divider)

val View.findSpiltItemAlreadyPaidLayout: LinearLayout
get() = findViewById(R.id.spilt_item_already_paied_ll)

val View.findSpiltItemName: TextView
get() = findViewById(R.id.spilt_item_name)

val View.findSpiltItemNeedPayButton: TextView
get() = findViewById(R.id.spilt_item_need_pay_bt)

val View.findSpiltItemNum: TextView
get() = findViewById(R.id.spilt_item_num)
