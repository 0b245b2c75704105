/*
 * Exposes the views of the lease-sign layout as typed extension properties, so calling code reads
 * a view by its id name. Each of the 21 ids has three getters: one on Activity, one on Fragment
 * and one on AndroidExtensionsBase. Every getter passes its receiver and an R.id constant to e,
 * then casts what comes back. The Activity and Fragment getters first cast the receiver to
 * AndroidExtensionsBase, so they work only on hosts that implement it. No property stores a value,
 * so every read calls e again.
 */
package kotlinx.android.synthetic.main.layout_lease_sign

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Two casts can fail here at run time rather than at compile time. Casting the receiver throws
 * ClassCastException when this Activity does not implement AndroidExtensionsBase. Casting the
 * result to TextView fails if the id belongs to a view of another type.
 */
public val Activity.sign_pay_lease_way: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_pay_lease_way) as TextView }

/**
 * The Fragment is passed to e both as the receiver of let and as its first argument, just as the
 * Activity is above. That means the Fragment class itself must implement AndroidExtensionsBase,
 * not only its host Activity.
 */
public val Fragment.sign_pay_lease_way: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_pay_lease_way) as TextView }

/**
 * As a worked trace, activity.sign_rent evaluates to (activity as
 * AndroidExtensionsBase).e(activity, R.id.sign_rent) as TextView. Only the R.id constant and the
 * cast type change from one getter to the next.
 */
public val Activity.sign_rent: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_rent) as TextView }

public val Fragment.sign_rent: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_rent) as TextView }

public val Activity.sign_renter_name: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_renter_name) as TextView }

public val Fragment.sign_renter_name: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_renter_name) as TextView }

public val Activity.sign_renter_phone: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_renter_phone) as TextView }

public val Fragment.sign_renter_phone: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_renter_phone) as TextView }

/**
 * The declared type must match the view type behind the id. Changing this id to another widget
 * class in the layout without editing the cast here breaks reads of this property, not the build.
 */
public val Activity.tv_add_deposit: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_add_deposit) as TextView }

public val Fragment.tv_add_deposit: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_add_deposit) as TextView }

public val Activity.tv_fixed_costs_edit: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_fixed_costs_edit) as TextView }

public val Fragment.tv_fixed_costs_edit: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_fixed_costs_edit) as TextView }

public val Activity.tv_fixed_costs_text: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_fixed_costs_text) as TextView }

public val Fragment.tv_fixed_costs_text: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_fixed_costs_text) as TextView }

public val Activity.tv_landlord_edit_rent: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_landlord_edit_rent) as TextView }

public val Fragment.tv_landlord_edit_rent: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_landlord_edit_rent) as TextView }

/**
 * Activity and Fragment getters are interleaved from here on, but each id still has exactly one
 * Activity, one Fragment and one AndroidExtensionsBase getter. Order in this file does not affect
 * resolution.
 */
public val Activity.tv_last_deposit: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_last_deposit) as TextView }

public val Activity.lease_date: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.lease_date) as TextView }

public val Fragment.tv_last_deposit: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_last_deposit) as TextView }

public val Fragment.lease_date: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.lease_date) as TextView }

public val Activity.tv_lease_period_text: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_lease_period_text) as TextView }

/**
 * This getter casts to RecyclerView rather than TextView, so callers can set an adapter or layout
 * manager on the result without a further cast.
 */
public val Activity.rv_deposit: RecyclerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_deposit) as RecyclerView }

public val Fragment.tv_lease_period_text: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_lease_period_text) as TextView }

public val Fragment.rv_deposit: RecyclerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_deposit) as RecyclerView }

/**
 * This is the only getter with no cast, because e's result is returned directly as View. Reading
 * it therefore cannot fail on the view type, only on the receiver cast.
 */
public val Activity.view: View
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view) }

public val Activity.sign_advance_pay_rent: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_advance_pay_rent) as TextView }

/**
 * This has the same form as the Activity getter above, but a Fragment receiver is passed to e.
 */
public val Fragment.view: View
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view) }

public val Fragment.sign_advance_pay_rent: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_advance_pay_rent) as TextView }

public val Activity.sign_confirmed_fee: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_confirmed_fee) as TextView }

public val Fragment.sign_confirmed_fee: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_confirmed_fee) as TextView }

public val Activity.sign_cover_charge: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_cover_charge) as TextView }

public val Fragment.sign_cover_charge: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_cover_charge) as TextView }

public val Activity.sign_emergency_contact: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_emergency_contact) as TextView }

public val Fragment.sign_emergency_contact: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_emergency_contact) as TextView }

public val Activity.sign_emergency_contact_phone: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_emergency_contact_phone) as TextView }

public val Fragment.sign_emergency_contact_phone: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_emergency_contact_phone) as TextView }

public val Activity.sign_number_occupants: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_number_occupants) as TextView }

public val Fragment.sign_number_occupants: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_number_occupants) as TextView }

public val Activity.sign_one_time_charge: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_one_time_charge) as TextView }

public val Fragment.sign_one_time_charge: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.sign_one_time_charge) as TextView }

/**
 * From here on, the getters extend AndroidExtensionsBase directly and call e on this without any
 * receiver cast. They apply only where the compile-time type is already AndroidExtensionsBase, so
 * the ClassCastException risk of the Activity and Fragment forms does not arise.
 */
public val AndroidExtensionsBase.sign_one_time_charge: TextView
    get() = e(this, R.id.sign_one_time_charge) as TextView

public val AndroidExtensionsBase.sign_pay_lease_way: TextView
    get() = e(this, R.id.sign_pay_lease_way) as TextView

public val AndroidExtensionsBase.sign_rent: TextView
    get() = e(this, R.id.sign_rent) as TextView

public val AndroidExtensionsBase.sign_renter_name: TextView
    get() = e(this, R.id.sign_renter_name) as TextView

public val AndroidExtensionsBase.sign_renter_phone: TextView
    get() = e(this, R.id.sign_renter_phone) as TextView

public val AndroidExtensionsBase.tv_add_deposit: TextView
    get() = e(this, R.id.tv_add_deposit) as TextView

public val AndroidExtensionsBase.tv_fixed_costs_edit: TextView
    get() = e(this, R.id.tv_fixed_costs_edit) as TextView

public val AndroidExtensionsBase.tv_fixed_costs_text: TextView
    get() = e(this, R.id.tv_fixed_costs_text) as TextView

public val AndroidExtensionsBase.tv_landlord_edit_rent: TextView
    get() = e(this, R.id.tv_landlord_edit_rent) as TextView

public val AndroidExtensionsBase.tv_last_deposit: TextView
    get() = e(this, R.id.tv_last_deposit) as TextView

public val AndroidExtensionsBase.lease_date: TextView
    get() = e(this, R.id.lease_date) as TextView

public val AndroidExtensionsBase.tv_lease_period_text: TextView
    get() = e(this, R.id.tv_lease_period_text) as TextView

/**
 * The RecyclerView cast matches the Activity and Fragment getters for rv_deposit, so all three
 * forms yield the same type for this id.
 */
public val AndroidExtensionsBase.rv_deposit: RecyclerView
    get() = e(this, R.id.rv_deposit) as RecyclerView

/**
 * As with the other view getters, no cast is applied. The declared type View compiles only because
 * e's result is already a non-null View.
 */
public val AndroidExtensionsBase.view: View
    get() = e(this, R.id.view)

public val AndroidExtensionsBase.sign_advance_pay_rent: TextView
    get() = e(this, R.id.sign_advance_pay_rent) as TextView

public val AndroidExtensionsBase.sign_confirmed_fee: TextView
    get() = e(this, R.id.sign_confirmed_fee) as TextView

public val AndroidExtensionsBase.sign_cover_charge: TextView
    get() = e(this, R.id.sign_cover_charge) as TextView

public val AndroidExtensionsBase.sign_emergency_contact: TextView
    get() = e(this, R.id.sign_emergency_contact) as TextView

public val AndroidExtensionsBase.sign_emergency_contact_phone: TextView
    get() = e(this, R.id.sign_emergency_contact_phone) as TextView

/**
 * Reading sign_number_occupants twice calls e twice with R.id.sign_number_occupants, because the
 * property holds no value of its own. Whether the second read is cheaper depends entirely on e.
 */
public val AndroidExtensionsBase.sign_number_occupants: TextView
    get() = e(this, R.id.sign_number_occupants) as TextView
