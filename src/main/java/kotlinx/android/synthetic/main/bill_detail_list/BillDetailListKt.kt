/*
 * Finds the bill detail list and its dotted separator line on an Activity, a Fragment or an
 * AndroidExtensionsBase. Every path ends in one e call with the base and the id.
 */
@file:JvmName("BillDetailListKt")

package kotlinx.android.synthetic.main.bill_detail_list

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

public fun Activity.findBillDetailList(): NoScrollListView? {
    val base = this as AndroidExtensionsBase
    // The cast needs the view behind bill_detail_list to be a NoScrollListView or a subclass of
    // it; otherwise it throws.
    return base.e(base, R.id.bill_detail_list) as NoScrollListView?
}

public fun Fragment.findBillDetailList(): NoScrollListView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bill_detail_list) as NoScrollListView?
}

public fun AndroidExtensionsBase.findBillDetailList(): NoScrollListView? = e(this, R.id.bill_detail_list) as NoScrollListView?

public fun Activity.findBillDetailDotLine(): View? {
    val base = this as AndroidExtensionsBase
    // No cast is applied here, because the separator is exposed only as a plain View.
    return base.e(base, R.id.bill_detail_dot_line)
}

public fun Fragment.findBillDetailDotLine(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bill_detail_dot_line)
}

public fun AndroidExtensionsBase.findBillDetailDotLine(): View? = e(this, R.id.bill_detail_dot_line)
