/*
 * Exposes the views of the commute layout as extension properties, each declared once for Activity
 * and once for Fragment. A public getter casts its receiver to AndroidExtensionsBase and reads the
 * private property of the same name further down. That property passes an R.id to e and casts what
 * comes back to the declared view type. Properties with nullable types (tool_bar, tvFilter,
 * tvSort, coordinatorLayout, ivShadow) return null when the lookup yields nothing. Every other
 * property is non-null, so a null lookup throws at its cast. A receiver that does not implement
 * AndroidExtensionsBase fails the first cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_commute

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CommuteCompanyLayout
import com.bradevik.elvalio.componentmodule.view.CommuteCompanyTextView
import com.bradevik.elvalio.componentmodule.view.CommuteTransportSelectorView
import com.bradevik.elvalio.componentmodule.view.CommuteTripSelectorView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * rvHouse is non-null, so if the lookup for R.id.rvHouse gives null, the cast in the private
 * getter throws instead of returning null.
 */
val Activity.rvHouse: RecyclerView
    @JvmName(name = "getRvHouse")
     get() = (this as AndroidExtensionsBase).rvHouse

/**
 * The Fragment form needs the fragment object itself to implement AndroidExtensionsBase; otherwise
 * the first read throws ClassCastException.
 */
val Fragment.rvHouse: RecyclerView
    @JvmName(name = "getRvHouse")
     get() = (this as AndroidExtensionsBase).rvHouse

val Activity.tool_bar: SimpleToolbar?
    @JvmName(name = "getToolBar")
     get() = (this as AndroidExtensionsBase).tool_bar

val Fragment.tool_bar: SimpleToolbar?
    @JvmName(name = "getToolBar")
     get() = (this as AndroidExtensionsBase).tool_bar

/**
 * Typed to a custom component, so the cast throws ClassCastException if R.id.transportSelectorView
 * is bound to any other view class.
 */
val Activity.transportSelectorView: CommuteTransportSelectorView
    @JvmName(name = "getTransportSelectorView")
     get() = (this as AndroidExtensionsBase).transportSelectorView

val Fragment.transportSelectorView: CommuteTransportSelectorView
    @JvmName(name = "getTransportSelectorView")
     get() = (this as AndroidExtensionsBase).transportSelectorView

val Activity.tripSelectorView: CommuteTripSelectorView
    @JvmName(name = "getTripSelectorView")
     get() = (this as AndroidExtensionsBase).tripSelectorView

val Fragment.tripSelectorView: CommuteTripSelectorView
    @JvmName(name = "getTripSelectorView")
     get() = (this as AndroidExtensionsBase).tripSelectorView

val Activity.tvCompany: CommuteCompanyTextView
    @JvmName(name = "getTvCompany")
     get() = (this as AndroidExtensionsBase).tvCompany

val Fragment.tvCompany: CommuteCompanyTextView
    @JvmName(name = "getTvCompany")
     get() = (this as AndroidExtensionsBase).tvCompany

val Activity.tvCompanyTitle: TextView
    @JvmName(name = "getTvCompanyTitle")
     get() = (this as AndroidExtensionsBase).tvCompanyTitle

val Fragment.tvCompanyTitle: TextView
    @JvmName(name = "getTvCompanyTitle")
     get() = (this as AndroidExtensionsBase).tvCompanyTitle

/**
 * Nullable like tool_bar, so callers must handle null. The nullable cast still throws if a view
 * with R.id.tvFilter exists but is not a BltTextView.
 */
val Activity.tvFilter: BltTextView?
    @JvmName(name = "getTvFilter")
     get() = (this as AndroidExtensionsBase).tvFilter

val Fragment.tvFilter: BltTextView?
    @JvmName(name = "getTvFilter")
     get() = (this as AndroidExtensionsBase).tvFilter

val Activity.tvSort: BltTextView?
    @JvmName(name = "getTvSort")
     get() = (this as AndroidExtensionsBase).tvSort

val Fragment.tvSort: BltTextView?
    @JvmName(name = "getTvSort")
     get() = (this as AndroidExtensionsBase).tvSort

val Activity.tvTrip: BltTextView
    @JvmName(name = "getTvTrip")
     get() = (this as AndroidExtensionsBase).tvTrip

val Fragment.tvTrip: BltTextView
    @JvmName(name = "getTvTrip")
     get() = (this as AndroidExtensionsBase).tvTrip

val Activity.tvTripAndTransport: TextView
    @JvmName(name = "getTvTripAndTransport")
     get() = (this as AndroidExtensionsBase).tvTripAndTransport

val Fragment.tvTripAndTransport: TextView
    @JvmName(name = "getTvTripAndTransport")
     get() = (this as AndroidExtensionsBase).tvTripAndTransport

/**
 * Reading coordinatorLayout never throws for a missing view, only for a view of the wrong class.
 */
val Activity.coordinatorLayout: CoordinatorLayout?
    @JvmName(name = "getCoordinatorLayout")
     get() = (this as AndroidExtensionsBase).coordinatorLayout

val Fragment.coordinatorLayout: CoordinatorLayout?
    @JvmName(name = "getCoordinatorLayout")
     get() = (this as AndroidExtensionsBase).coordinatorLayout

val Activity.tvTripTitle: TextView
    @JvmName(name = "getTvTripTitle")
     get() = (this as AndroidExtensionsBase).tvTripTitle

/**
 * Declarations mostly come in Activity/Fragment pairs, but tvTripTitle, flFilter, viewDivider and
 * flFilterContainer interleave the two receivers; the order has no effect.
 */
val Activity.flFilter: FrameLayout
    @JvmName(name = "getFlFilter")
     get() = (this as AndroidExtensionsBase).flFilter

val Fragment.tvTripTitle: TextView
    @JvmName(name = "getTvTripTitle")
     get() = (this as AndroidExtensionsBase).tvTripTitle

val Fragment.flFilter: FrameLayout
    @JvmName(name = "getFlFilter")
     get() = (this as AndroidExtensionsBase).flFilter

val Activity.viewDivider: View
    @JvmName(name = "getViewDivider")
     get() = (this as AndroidExtensionsBase).viewDivider

val Activity.flFilterContainer: FrameLayout
    @JvmName(name = "getFlFilterContainer")
     get() = (this as AndroidExtensionsBase).flFilterContainer

val Fragment.viewDivider: View
    @JvmName(name = "getViewDivider")
     get() = (this as AndroidExtensionsBase).viewDivider

val Fragment.flFilterContainer: FrameLayout
    @JvmName(name = "getFlFilterContainer")
     get() = (this as AndroidExtensionsBase).flFilterContainer

val Activity.flSort: FrameLayout
    @JvmName(name = "getFlSort")
     get() = (this as AndroidExtensionsBase).flSort

val Fragment.flSort: FrameLayout
    @JvmName(name = "getFlSort")
     get() = (this as AndroidExtensionsBase).flSort

val Activity.ivExpand: ImageView
    @JvmName(name = "getIvExpand")
     get() = (this as AndroidExtensionsBase).ivExpand

val Fragment.ivExpand: ImageView
    @JvmName(name = "getIvExpand")
     get() = (this as AndroidExtensionsBase).ivExpand

val Activity.ivShadow: ImageView?
    @JvmName(name = "getIvShadow")
     get() = (this as AndroidExtensionsBase).ivShadow

val Fragment.ivShadow: ImageView?
    @JvmName(name = "getIvShadow")
     get() = (this as AndroidExtensionsBase).ivShadow

val Activity.llCompanyInfo: CommuteCompanyLayout
    @JvmName(name = "getLlCompanyInfo")
     get() = (this as AndroidExtensionsBase).llCompanyInfo

val Fragment.llCompanyInfo: CommuteCompanyLayout
    @JvmName(name = "getLlCompanyInfo")
     get() = (this as AndroidExtensionsBase).llCompanyInfo

/**
 * The m prefix comes from the id name R.id.mAppBarLayout and carries into the Java getter
 * getMAppBarLayout.
 */
val Activity.mAppBarLayout: AppBarLayout
    @JvmName(name = "getMAppBarLayout")
     get() = (this as AndroidExtensionsBase).mAppBarLayout

val Fragment.mAppBarLayout: AppBarLayout
    @JvmName(name = "getMAppBarLayout")
     get() = (this as AndroidExtensionsBase).mAppBarLayout

// Cached view lookups through the extension base of the host
private inline val AndroidExtensionsBase.rvHouse: RecyclerView
     get() = e(this, R.id.rvHouse) as RecyclerView

/**
 * This private tool_bar is visible only in this file. It does not clash with the private getter of
 * the same name in activity_community_house_list, although both read R.id.tool_bar.
 */
private inline val AndroidExtensionsBase.tool_bar: SimpleToolbar?
     get() = e(this, R.id.tool_bar) as SimpleToolbar?

private inline val AndroidExtensionsBase.transportSelectorView: CommuteTransportSelectorView
     get() = e(this, R.id.transportSelectorView) as CommuteTransportSelectorView

private inline val AndroidExtensionsBase.tripSelectorView: CommuteTripSelectorView
     get() = e(this, R.id.tripSelectorView) as CommuteTripSelectorView

private inline val AndroidExtensionsBase.tvCompany: CommuteCompanyTextView
     get() = e(this, R.id.tvCompany) as CommuteCompanyTextView

private inline val AndroidExtensionsBase.tvCompanyTitle: TextView
     get() = e(this, R.id.tvCompanyTitle) as TextView

private inline val AndroidExtensionsBase.tvFilter: BltTextView?
     get() = e(this, R.id.tvFilter) as BltTextView?

private inline val AndroidExtensionsBase.tvSort: BltTextView?
     get() = e(this, R.id.tvSort) as BltTextView?

private inline val AndroidExtensionsBase.tvTrip: BltTextView
     get() = e(this, R.id.tvTrip) as BltTextView

/**
 * Cast to plain TextView, so any TextView subclass bound to this id also passes.
 */
private inline val AndroidExtensionsBase.tvTripAndTransport: TextView
     get() = e(this, R.id.tvTripAndTransport) as TextView

private inline val AndroidExtensionsBase.coordinatorLayout: CoordinatorLayout?
     get() = e(this, R.id.coordinatorLayout) as CoordinatorLayout?

private inline val AndroidExtensionsBase.tvTripTitle: TextView
     get() = e(this, R.id.tvTripTitle) as TextView

private inline val AndroidExtensionsBase.flFilter: FrameLayout
     get() = e(this, R.id.flFilter) as FrameLayout

/**
 * Unlike the other getters, no cast is applied here; the value from e is returned as a View as it
 * stands.
 */
private inline val AndroidExtensionsBase.viewDivider: View
     get() = e(this, R.id.viewDivider)

private inline val AndroidExtensionsBase.flFilterContainer: FrameLayout
     get() = e(this, R.id.flFilterContainer) as FrameLayout

private inline val AndroidExtensionsBase.flSort: FrameLayout
     get() = e(this, R.id.flSort) as FrameLayout

private inline val AndroidExtensionsBase.ivExpand: ImageView
     get() = e(this, R.id.ivExpand) as ImageView

private inline val AndroidExtensionsBase.ivShadow: ImageView?
     get() = e(this, R.id.ivShadow) as ImageView?

private inline val AndroidExtensionsBase.llCompanyInfo: CommuteCompanyLayout
     get() = e(this, R.id.llCompanyInfo) as CommuteCompanyLayout

/**
 * Last private getter. Adding a view takes a private getter here plus an Activity and a Fragment
 * property above that forward to it.
 */
private inline val AndroidExtensionsBase.mAppBarLayout: AppBarLayout
     get() = e(this, R.id.mAppBarLayout) as AppBarLayout
