/*
 * Maps the views of a pay-date change layout to typed extension properties in three layers.
 * Getters on AndroidExtensionsBase look each id up through findViewByIdCached, with the receiver
 * as host. The Activity and Fragment getters cast their receiver to AndroidExtensionsBase and
 * forward to the getter of the same name. A host therefore has to implement AndroidExtensionsBase,
 * or the cast throws ClassCastException on first read. Adding a view means adding all three
 * properties with the same id and type.
 */
@file:JvmName("LayoutContractChangePayDateKt")

package kotlinx.android.synthetic.main.layout_contract_change_pay_date

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * Each base getter passes its own receiver and one R.id constant, and the explicit type argument
 * has to match the property type declared beside it.
 */
public val AndroidExtensionsBase.tv_new_pay_date_hint: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_new_pay_date_hint)

public val AndroidExtensionsBase.tv_old_pay_date_hint: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_old_pay_date_hint)

public val AndroidExtensionsBase.tv_old_pay_date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_old_pay_date)

/**
 * btv_change_tip, tv_change_item and divider share names with the View extensions of the
 * other-agreements package, so which one a call site gets depends on the package it imports.
 */
public val AndroidExtensionsBase.btv_change_tip: BltTextView
    get() = findViewByIdCached<BltTextView>(this, R.id.btv_change_tip)

public val AndroidExtensionsBase.tv_old_next_pay_date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_old_next_pay_date)

public val AndroidExtensionsBase.tv_change_item: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_change_item)

public val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached<View>(this, R.id.divider)

public val AndroidExtensionsBase.tv_new_pay_date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_new_pay_date)

public val AndroidExtensionsBase.tv_choose_new_pay_date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_choose_new_pay_date)

public val AndroidExtensionsBase.tv_new_next_pay_date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_new_next_pay_date)

/**
 * Container getters return the group types themselves, ConstraintLayout and LinearLayout, so
 * callers can act on the whole group rather than on a single child.
 */
public val AndroidExtensionsBase.cl_choose_new_pay_date: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_choose_new_pay_date)

public val AndroidExtensionsBase.ll_new_pay_date: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_new_pay_date)

/**
 * Activity getters are plain casts, so the lookup runs with the Activity instance itself as the
 * AndroidExtensionsBase host.
 */
public val Activity.tv_new_pay_date_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_new_pay_date_hint

public val Activity.tv_old_pay_date_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_old_pay_date_hint

public val Activity.tv_old_pay_date: TextView
    get() = (this as AndroidExtensionsBase).tv_old_pay_date

public val Activity.btv_change_tip: BltTextView
    get() = (this as AndroidExtensionsBase).btv_change_tip

public val Activity.tv_old_next_pay_date: TextView
    get() = (this as AndroidExtensionsBase).tv_old_next_pay_date

public val Activity.tv_change_item: TextView
    get() = (this as AndroidExtensionsBase).tv_change_item

/**
 * divider is typed as plain View, so only View members are reachable without a further cast.
 */
public val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider

public val Activity.tv_new_pay_date: TextView
    get() = (this as AndroidExtensionsBase).tv_new_pay_date

public val Activity.tv_choose_new_pay_date: TextView
    get() = (this as AndroidExtensionsBase).tv_choose_new_pay_date

public val Activity.tv_new_next_pay_date: TextView
    get() = (this as AndroidExtensionsBase).tv_new_next_pay_date

public val Activity.cl_choose_new_pay_date: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_choose_new_pay_date

public val Activity.ll_new_pay_date: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_new_pay_date

/**
 * Fragment getters forward the same way, and the Fragment object, not its root view, becomes the
 * host passed on to findViewByIdCached.
 */
public val Fragment.tv_new_pay_date_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_new_pay_date_hint

public val Fragment.tv_old_pay_date_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_old_pay_date_hint

public val Fragment.tv_old_pay_date: TextView
    get() = (this as AndroidExtensionsBase).tv_old_pay_date

public val Fragment.btv_change_tip: BltTextView
    get() = (this as AndroidExtensionsBase).btv_change_tip

public val Fragment.tv_old_next_pay_date: TextView
    get() = (this as AndroidExtensionsBase).tv_old_next_pay_date

public val Fragment.tv_change_item: TextView
    get() = (this as AndroidExtensionsBase).tv_change_item

public val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider

public val Fragment.tv_new_pay_date: TextView
    get() = (this as AndroidExtensionsBase).tv_new_pay_date

public val Fragment.tv_choose_new_pay_date: TextView
    get() = (this as AndroidExtensionsBase).tv_choose_new_pay_date

public val Fragment.tv_new_next_pay_date: TextView
    get() = (this as AndroidExtensionsBase).tv_new_next_pay_date

public val Fragment.cl_choose_new_pay_date: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_choose_new_pay_date

/**
 * Each of the twelve ids has exactly one getter per receiver type, kept in the same order across
 * all three groups.
 */
public val Fragment.ll_new_pay_date: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_new_pay_date
