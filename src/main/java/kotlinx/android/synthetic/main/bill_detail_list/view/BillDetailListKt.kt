/*
 * Lets a plain View find the bill detail list, cast to NoScrollListView, and the dotted separator,
 * both through findViewById.
 */
@file:JvmName("BillDetailListKt")

package kotlinx.android.synthetic.main.bill_detail_list.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

public fun View.findBillDetailList(): NoScrollListView? = findViewById<View>(R.id.bill_detail_list) as NoScrollListView?

public fun View.findBillDetailDotLine(): View? = findViewById(R.id.bill_detail_dot_line)
