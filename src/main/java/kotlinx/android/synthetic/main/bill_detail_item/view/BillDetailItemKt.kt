/*
 * Offers the same four bill detail item lookups on a plain View. Each searches the receiver's own
 * tree via findViewById and applies a nullable cast to the widget type.
 */
@file:JvmName("BillDetailItemKt")

package kotlinx.android.synthetic.main.bill_detail_item.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public fun View.findItemLeaseTerm(): TextView? = findViewById<View>(R.id.item_lease_term) as TextView?

public fun View.findItemAmount(): TextView? = findViewById<View>(R.id.item_amount) as TextView?

public fun View.findItemAmountRl(): RelativeLayout? = findViewById<View>(R.id.item_amount_rl) as RelativeLayout?

public fun View.findItemFeeName(): TextView? = findViewById<View>(R.id.item_fee_name) as TextView?
