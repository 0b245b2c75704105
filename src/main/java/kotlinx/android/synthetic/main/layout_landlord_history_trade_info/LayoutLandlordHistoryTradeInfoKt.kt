/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers read-only properties for seven
 * views of a single layout resource: a container, a RecyclerView, a spacer and four TextViews.
 * Every property resolves its view by R.id through findViewByIdCached and has no backing field, so
 * each read repeats the call. The Activity and Fragment forms first cast the receiver to
 * AndroidExtensionsBase, and a host class that does not implement that type throws
 * ClassCastException when the property is read. Each result depends only on the receiver and the
 * id, so the properties can be read in any order.
 */
package kotlinx.android.synthetic.main.layout_landlord_history_trade_info

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.cl_landlord_history_trade_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_landlord_history_trade_info)

/**
 * Fragment receivers need the cast too, and findViewByIdCached receives the Fragment itself rather
 * than its root view.
 */
val Fragment.cl_landlord_history_trade_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_landlord_history_trade_info)

val AndroidExtensionsBase.cl_landlord_history_trade_info: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_landlord_history_trade_info)

/**
 * Only the view is returned; setting its adapter and layout manager stays with the caller.
 */
val Activity.rvDealInfo: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvDealInfo)

val Fragment.rvDealInfo: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvDealInfo)

val AndroidExtensionsBase.rvDealInfo: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rvDealInfo)

/**
 * Typed as plain View, so callers need a cast for anything beyond View members.
 */
val Activity.space_trans: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.space_trans)

val Fragment.space_trans: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.space_trans)

val AndroidExtensionsBase.space_trans: View
    get() = findViewByIdCached<View>(this, R.id.space_trans)

val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitle)

val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitle)

val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvTitle)

/**
 * The three price titles differ only in their id, so swapping two ids here would still compile but
 * would bind text to the wrong label.
 */
val Activity.tvTitleDealPrice: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleDealPrice)

val Fragment.tvTitleDealPrice: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleDealPrice)

val AndroidExtensionsBase.tvTitleDealPrice: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvTitleDealPrice)

val Activity.tvTitleDifferentPrice: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleDifferentPrice)

val Fragment.tvTitleDifferentPrice: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleDifferentPrice)

val AndroidExtensionsBase.tvTitleDifferentPrice: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvTitleDifferentPrice)

val Activity.tvTitleListedPrice: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleListedPrice)

val Fragment.tvTitleListedPrice: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleListedPrice)

val AndroidExtensionsBase.tvTitleListedPrice: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvTitleListedPrice)
