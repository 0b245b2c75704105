/*
 * Gives Activity and Fragment owners typed, by-name access to twenty views of one layout, with one
 * Activity and one Fragment extension property for each id. Each public getter casts its receiver
 * to AndroidExtensionsBase and reads a private inline property of the same name. That property
 * passes the owner, an id from the lifemodule R and the expected view class to findViewByIdCached.
 * Nothing is stored in this file; whatever is kept between reads belongs to the owner object
 * handed to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_refund_bill

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches the looked-up views.

public val Activity.tv_record_date: TextView
    get() = (this as AndroidExtensionsBase).tv_record_date

/**
 * Casts the Fragment itself, not its host Activity, so the Fragment class must implement
 * AndroidExtensionsBase; otherwise the as-cast throws ClassCastException on the first read.
 */
public val Fragment.tv_record_date: TextView
    get() = (this as AndroidExtensionsBase).tv_record_date

public val Activity.tv_record_rent: TextView
    get() = (this as AndroidExtensionsBase).tv_record_rent

public val Activity.tv_record_title: TextView
    get() = (this as AndroidExtensionsBase).tv_record_title

public val Activity.tv_refund_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_refund_amount

public val Fragment.tv_record_rent: TextView
    get() = (this as AndroidExtensionsBase).tv_record_rent

public val Fragment.tv_record_title: TextView
    get() = (this as AndroidExtensionsBase).tv_record_title

public val Fragment.tv_refund_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_refund_amount

/**
 * These getters are computed and have no backing field, so every read of tv_rent repeats the cast
 * and the call to findViewByIdCached rather than holding a view here.
 */
public val Activity.tv_rent: TextView
    get() = (this as AndroidExtensionsBase).tv_rent

public val Activity.tv_rent_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_rent_amount

public val Activity.tv_rent_date: TextView
    get() = (this as AndroidExtensionsBase).tv_rent_date

public val Activity.tv_rent_settlement: TextView
    get() = (this as AndroidExtensionsBase).tv_rent_settlement

public val Activity.tv_service_charge: TextView
    get() = (this as AndroidExtensionsBase).tv_service_charge

public val Activity.tv_service_money: TextView
    get() = (this as AndroidExtensionsBase).tv_service_money

/**
 * Declared as plain View, so callers get only View members here, not TextView ones such as
 * setText.
 */
public val Activity.line_view2: View
    get() = (this as AndroidExtensionsBase).line_view2

public val Fragment.tv_rent: TextView
    get() = (this as AndroidExtensionsBase).tv_rent

public val Fragment.tv_rent_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_rent_amount

public val Fragment.tv_rent_date: TextView
    get() = (this as AndroidExtensionsBase).tv_rent_date

public val Fragment.tv_rent_settlement: TextView
    get() = (this as AndroidExtensionsBase).tv_rent_settlement

public val Fragment.tv_service_charge: TextView
    get() = (this as AndroidExtensionsBase).tv_service_charge

public val Fragment.tv_service_money: TextView
    get() = (this as AndroidExtensionsBase).tv_service_money

public val Fragment.line_view2: View
    get() = (this as AndroidExtensionsBase).line_view2

public val Activity.tv_settlement: TextView
    get() = (this as AndroidExtensionsBase).tv_settlement

public val Activity.line_view3: View
    get() = (this as AndroidExtensionsBase).line_view3

public val Fragment.tv_settlement: TextView
    get() = (this as AndroidExtensionsBase).tv_settlement

public val Fragment.line_view3: View
    get() = (this as AndroidExtensionsBase).line_view3

public val Activity.tv_total_money: TextView
    get() = (this as AndroidExtensionsBase).tv_total_money

/**
 * Ids are resolved through com.bradevik.elvalio.lifemodule.R, imported above, not through the R of
 * the owner's own package.
 */
public val Activity.lv: NoScrollListView
    get() = (this as AndroidExtensionsBase).lv

public val Fragment.tv_total_money: TextView
    get() = (this as AndroidExtensionsBase).tv_total_money

/**
 * Resolves the same id as Activity.lv; only the owner passed on to findViewByIdCached differs
 * between the two receivers.
 */
public val Fragment.lv: NoScrollListView
    get() = (this as AndroidExtensionsBase).lv

public val Activity.lv_refund: NoScrollListView
    get() = (this as AndroidExtensionsBase).lv_refund

public val Fragment.lv_refund: NoScrollListView
    get() = (this as AndroidExtensionsBase).lv_refund

public val Activity.rv_deposit: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_deposit

public val Fragment.rv_deposit: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_deposit

/**
 * The name rv_paied_deposit must match the R.id field of the same name used below; renaming one
 * without the other breaks compilation.
 */
public val Activity.rv_paied_deposit: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_paied_deposit

public val Fragment.rv_paied_deposit: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_paied_deposit

/**
 * The type is the toolbar view from the component module, so callers reach its own members without
 * casting.
 */
public val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).tool_bar

public val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).tool_bar

public val Activity.tv_deduct_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_deduct_amount

public val Fragment.tv_deduct_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_deduct_amount

/**
 * The cast in each public getter gives the expression the static type AndroidExtensionsBase, so
 * the name resolves to this private property. Without the cast, the call would resolve to the
 * public Activity or Fragment getter, and that getter would call itself. Being inline, this body
 * is copied into both public getters.
 */
private inline val AndroidExtensionsBase.tv_record_date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_record_date)

private inline val AndroidExtensionsBase.tv_record_rent: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_record_rent)

private inline val AndroidExtensionsBase.tv_record_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_record_title)

private inline val AndroidExtensionsBase.tv_refund_amount: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_refund_amount)

private inline val AndroidExtensionsBase.tv_rent: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_rent)

private inline val AndroidExtensionsBase.tv_rent_amount: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_rent_amount)

private inline val AndroidExtensionsBase.tv_rent_date: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_rent_date)

private inline val AndroidExtensionsBase.tv_rent_settlement: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_rent_settlement)

private inline val AndroidExtensionsBase.tv_service_charge: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_service_charge)

private inline val AndroidExtensionsBase.tv_service_money: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_service_money)

/**
 * The type argument matches the declared property type, and each private getter uses the same
 * class that its public pair returns.
 */
private inline val AndroidExtensionsBase.line_view2: View
    get() = findViewByIdCached<View>(this, R.id.line_view2)

private inline val AndroidExtensionsBase.tv_settlement: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_settlement)

private inline val AndroidExtensionsBase.line_view3: View
    get() = findViewByIdCached<View>(this, R.id.line_view3)

private inline val AndroidExtensionsBase.tv_total_money: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_total_money)

/**
 * NoScrollListView is a distinct type from RecyclerView, so lv and lv_refund take list adapters
 * while rv_deposit and rv_paied_deposit take RecyclerView adapters.
 */
private inline val AndroidExtensionsBase.lv: NoScrollListView
    get() = findViewByIdCached<NoScrollListView>(this, R.id.lv)

private inline val AndroidExtensionsBase.lv_refund: NoScrollListView
    get() = findViewByIdCached<NoScrollListView>(this, R.id.lv_refund)

private inline val AndroidExtensionsBase.rv_deposit: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rv_deposit)

private inline val AndroidExtensionsBase.rv_paied_deposit: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rv_paied_deposit)

private inline val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

/**
 * A new view id needs this private getter plus an Activity and a Fragment getter above; the public
 * ones alone would not compile, because the cast result has no member of that name.
 */
private inline val AndroidExtensionsBase.tv_deduct_amount: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_deduct_amount)
