/*
 * Gives the commute screen's named child views as extension properties on View, so code holding
 * the inflated root, or any ancestor of these views, can reach them by name. Each getter calls
 * findViewById with an id from the house module's R class. That call searches the receiver and its
 * descendants, and it returns null when no view in that subtree has the id. Nothing is cached, so
 * every property read walks the tree again; a view that is used repeatedly is best held in a
 * local.
 */
@file:JvmName("ActivityCommuteKt")

package kotlinx.android.synthetic.main.activity_commute.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.bradevik.elvalio.componentmodule.view.CommuteCompanyLayout
import com.bradevik.elvalio.componentmodule.view.CommuteCompanyTextView
import com.bradevik.elvalio.componentmodule.view.CommuteTransportSelectorView
import com.bradevik.elvalio.componentmodule.view.CommuteTripSelectorView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

val View.coordinatorLayout: CoordinatorLayout?
    get() = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)

/**
 * flFilter and flFilterContainer are looked up under separate ids. A receiver that is only a
 * subtree may hold one and not the other, so each read needs its own null check.
 */
val View.flFilter: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.flFilter)

val View.flFilterContainer: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.flFilterContainer)

val View.flSort: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.flSort)

val View.ivExpand: ImageView?
    get() = findViewById<ImageView>(R.id.ivExpand)

val View.ivShadow: ImageView?
    get() = findViewById<ImageView>(R.id.ivShadow)

val View.llCompanyInfo: CommuteCompanyLayout?
    get() = findViewById<CommuteCompanyLayout>(R.id.llCompanyInfo)

val View.mAppBarLayout: AppBarLayout?
    get() = findViewById<AppBarLayout>(R.id.mAppBarLayout)

val View.rvHouse: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rvHouse)

/**
 * This tool_bar is declared for View receivers and reads the house module's id. The complaints
 * detail package also declares a tool_bar, for Activity and Fragment receivers. Activity and
 * Fragment are not Views, so both imports can sit in one file without an ambiguous call.
 */
val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.transportSelectorView: CommuteTransportSelectorView?
    get() = findViewById<CommuteTransportSelectorView>(R.id.transportSelectorView)

val View.tripSelectorView: CommuteTripSelectorView?
    get() = findViewById<CommuteTripSelectorView>(R.id.tripSelectorView)

val View.tvCompany: CommuteCompanyTextView?
    get() = findViewById<CommuteCompanyTextView>(R.id.tvCompany)

val View.tvCompanyTitle: TextView?
    get() = findViewById<TextView>(R.id.tvCompanyTitle)

val View.tvFilter: BltTextView?
    get() = findViewById<BltTextView>(R.id.tvFilter)

val View.tvSort: BltTextView?
    get() = findViewById<BltTextView>(R.id.tvSort)

val View.tvTrip: BltTextView?
    get() = findViewById<BltTextView>(R.id.tvTrip)

val View.tvTripAndTransport: TextView?
    get() = findViewById<TextView>(R.id.tvTripAndTransport)

val View.tvTripTitle: TextView?
    get() = findViewById<TextView>(R.id.tvTripTitle)

/**
 * Typed as plain View, so the generic findViewById call narrows nothing past View, and any widget
 * under this id is returned.
 */
val View.viewDivider: View?
    get() = findViewById<View>(R.id.viewDivider)
