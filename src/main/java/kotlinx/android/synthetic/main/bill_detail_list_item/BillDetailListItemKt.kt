/*
 * Provides the name and amount text views of a bill detail list row to an Activity, a Fragment or
 * an AndroidExtensionsBase. The Activity and Fragment overloads cast the receiver to
 * AndroidExtensionsBase, which throws if it is not one, and then make the same e call as the
 * direct overload.
 */
@file:JvmName("BillDetailListItemKt")

package kotlinx.android.synthetic.main.bill_detail_list_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public fun Activity.findBillDetailListName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bill_detail_list_name) as TextView?
}

public fun Fragment.findBillDetailListName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bill_detail_list_name) as TextView?
}

public fun AndroidExtensionsBase.findBillDetailListName(): TextView? = e(this, R.id.bill_detail_list_name) as TextView?

public fun Activity.findBillDetailListAmount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bill_detail_list_amount) as TextView?
}

public fun Fragment.findBillDetailListAmount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bill_detail_list_amount) as TextView?
}

/**
 * A null from e stays null through the nullable cast, while a non-TextView result throws
 * ClassCastException.
 */
public fun AndroidExtensionsBase.findBillDetailListAmount(): TextView? = e(this, R.id.bill_detail_list_amount) as TextView?
