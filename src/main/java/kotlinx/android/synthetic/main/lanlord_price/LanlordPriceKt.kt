/*
 * Supplies typed getters for each view of the lanlord_price layout, taking the ids from the
 * lifemodule R class. Every view has three forms. The Activity and Fragment forms cast their
 * receiver to AndroidExtensionsBase and call e with that base and the id. The
 * AndroidExtensionsBase form calls e on itself. Each result goes through a nullable as, so a null
 * from e comes back as null, while a view of another type throws ClassCastException.
 */
@file:JvmName("LanlordPriceKt")

package kotlinx.android.synthetic.main.lanlord_price

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Lookups go through the host's AndroidExtensionsBase view cache.
fun Activity.findTvLanlordPrice(): TextView? {
    // The cast throws ClassCastException for an Activity that does not implement
    // AndroidExtensionsBase, so no null is returned in that case.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_lanlord_price) as TextView?
}

/**
 * A Fragment must implement AndroidExtensionsBase in the same way, or the cast throws before e is
 * reached.
 */
fun Fragment.findTvLanlordPrice(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_lanlord_price) as TextView?
}

/**
 * Needs no receiver cast, so it suits code already holding the base, and only the result cast can
 * fail.
 */
fun AndroidExtensionsBase.findTvLanlordPrice(): TextView? = e(this, R.id.tv_lanlord_price) as TextView?

fun Activity.findLanlordInformation(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lanlord_information) as RelativeLayout?
}

fun Fragment.findLanlordInformation(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lanlord_information) as RelativeLayout?
}

/**
 * The view under lanlord_information must be a RelativeLayout or a subclass of it, or this cast
 * throws.
 */
fun AndroidExtensionsBase.findLanlordInformation(): RelativeLayout? = e(this, R.id.lanlord_information) as RelativeLayout?

fun Activity.findLeaseDepositLl(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lease_deposit_ll) as LinearLayout?
}

fun Fragment.findLeaseDepositLl(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lease_deposit_ll) as LinearLayout?
}

fun AndroidExtensionsBase.findLeaseDepositLl(): LinearLayout? = e(this, R.id.lease_deposit_ll) as LinearLayout?

fun Activity.findLeaseDepositTv(): EditText? {
    val base = this as AndroidExtensionsBase
    // The result is cast to EditText, not TextView, so a plain TextView under lease_deposit_tv
    // throws ClassCastException here.
    return base.e(base, R.id.lease_deposit_tv) as EditText?
}

fun Fragment.findLeaseDepositTv(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lease_deposit_tv) as EditText?
}

fun AndroidExtensionsBase.findLeaseDepositTv(): EditText? = e(this, R.id.lease_deposit_tv) as EditText?

fun Activity.findLeaseRentLl(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lease_rent_ll) as LinearLayout?
}

fun Fragment.findLeaseRentLl(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lease_rent_ll) as LinearLayout?
}

fun AndroidExtensionsBase.findLeaseRentLl(): LinearLayout? = e(this, R.id.lease_rent_ll) as LinearLayout?

fun Activity.findLeaseRentTv(): EditText? {
    val base = this as AndroidExtensionsBase
    // Uses the same EditText cast as the deposit field, so callers get the editable view for
    // lease_rent_tv.
    return base.e(base, R.id.lease_rent_tv) as EditText?
}

fun Fragment.findLeaseRentTv(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lease_rent_tv) as EditText?
}

fun AndroidExtensionsBase.findLeaseRentTv(): EditText? = e(this, R.id.lease_rent_tv) as EditText?

fun Activity.findLeaseRentWayLl(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lease_rent_way_ll) as LinearLayout?
}

fun Fragment.findLeaseRentWayLl(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lease_rent_way_ll) as LinearLayout?
}

fun AndroidExtensionsBase.findLeaseRentWayLl(): LinearLayout? = e(this, R.id.lease_rent_way_ll) as LinearLayout?

fun Activity.findLeaseRentWayTv(): TextView? {
    val base = this as AndroidExtensionsBase
    // Unlike the deposit and rent fields, lease_rent_way_tv is cast only to TextView, so any
    // TextView subclass passes.
    return base.e(base, R.id.lease_rent_way_tv) as TextView?
}

fun Fragment.findLeaseRentWayTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lease_rent_way_tv) as TextView?
}

fun AndroidExtensionsBase.findLeaseRentWayTv(): TextView? = e(this, R.id.lease_rent_way_tv) as TextView?

fun Activity.findPayWayArrow(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.pay_way_arrow) as ImageView?
}

fun Fragment.findPayWayArrow(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.pay_way_arrow) as ImageView?
}

/**
 * A null result comes only from e returning null, since the cast passes null through.
 */
fun AndroidExtensionsBase.findPayWayArrow(): ImageView? = e(this, R.id.pay_way_arrow) as ImageView?

fun Activity.findRvDeposit(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_deposit) as RecyclerView?
}

fun Fragment.findRvDeposit(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_deposit) as RecyclerView?
}

/**
 * Returns the RecyclerView as found; nothing here sets its adapter or layout manager.
 */
fun AndroidExtensionsBase.findRvDeposit(): RecyclerView? = e(this, R.id.rv_deposit) as RecyclerView?
