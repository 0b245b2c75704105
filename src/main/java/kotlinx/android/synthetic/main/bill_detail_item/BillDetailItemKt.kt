/*
 * Exposes the four bill detail item widgets (lease term, amount, amount container and fee name) as
 * nullable lookups on an Activity, a Fragment or an AndroidExtensionsBase. Each widget has three
 * overloads that all end in the same e call with the base and the id. The Activity and Fragment
 * forms only add a cast of the receiver, so they work just for receivers that implement
 * AndroidExtensionsBase.
 */
@file:JvmName("BillDetailItemKt")

package kotlinx.android.synthetic.main.bill_detail_item

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public fun Activity.findItemLeaseTerm(): TextView? {
    // This cast throws ClassCastException for an Activity that is not an AndroidExtensionsBase, so
    // the lookup never runs.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_lease_term) as TextView?
}

public fun Fragment.findItemLeaseTerm(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_lease_term) as TextView?
}

/**
 * Passes itself both as receiver and as first argument to e, matching the base, base call of the
 * two wrappers above.
 */
public fun AndroidExtensionsBase.findItemLeaseTerm(): TextView? = e(this, R.id.item_lease_term) as TextView?

public fun Activity.findItemAmount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_amount) as TextView?
}

public fun Fragment.findItemAmount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_amount) as TextView?
}

public fun AndroidExtensionsBase.findItemAmount(): TextView? = e(this, R.id.item_amount) as TextView?

public fun Activity.findItemAmountRl(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    // Unlike its siblings, this result is cast to RelativeLayout. Changing the container type
    // behind item_amount_rl must be mirrored here, or the cast throws.
    return base.e(base, R.id.item_amount_rl) as RelativeLayout?
}

public fun Fragment.findItemAmountRl(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_amount_rl) as RelativeLayout?
}

public fun AndroidExtensionsBase.findItemAmountRl(): RelativeLayout? = e(this, R.id.item_amount_rl) as RelativeLayout?

public fun Activity.findItemFeeName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_fee_name) as TextView?
}

public fun Fragment.findItemFeeName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_fee_name) as TextView?
}

public fun AndroidExtensionsBase.findItemFeeName(): TextView? = e(this, R.id.item_fee_name) as TextView?
