/*
 * Provides typed accessors for the views of the fragment_find_mate_home layout, declared for three
 * receiver kinds: Activity, Fragment and AndroidExtensionsBase. Each getter passes its receiver
 * and an R.id constant to AndroidExtensionsBase.e, then casts the result to the declared view
 * class. The Activity and Fragment forms first cast the receiver itself to AndroidExtensionsBase,
 * so they work only on hosts that implement it. None of the getters has a backing field, so every
 * read calls e again rather than reusing an earlier result.
 */
package kotlinx.android.synthetic.main.fragment_find_mate_home

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

// View accessors for the layout fragment_find_mate_home; every lookup goes through AndroidExtensionsBase.
val Activity.llSearchBar: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llSearchBar) as BLLinearLayout

/**
 * If a Fragment does not implement AndroidExtensionsBase, the receiver cast throws
 * ClassCastException on every read of this property, before e is ever reached.
 */
val Fragment.llSearchBar: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llSearchBar) as BLLinearLayout

/**
 * The property type is non-null, so if e yields null here, the as cast throws NullPointerException
 * instead of returning null; callers cannot test the result against null.
 */
val Activity.refreshLayout: SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.refreshLayout) as SwipeRefreshLayout

val Fragment.refreshLayout: SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.refreshLayout) as SwipeRefreshLayout

/**
 * For example, reading rvShares on an Activity casts the activity to AndroidExtensionsBase, calls
 * e(activity, R.id.rvShares), and casts what comes back to RecyclerView; any other class in that
 * result throws ClassCastException at the read.
 */
val Activity.rvShares: RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvShares) as RecyclerView

val Fragment.rvShares: RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvShares) as RecyclerView

/**
 * The SimpleToolbar cast is checked only at runtime, so changing the view class behind
 * R.id.toolbar without updating this type compiles but fails on the first access.
 */
val Activity.toolbar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.toolbar) as SimpleToolbar

val Fragment.toolbar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.toolbar) as SimpleToolbar

/**
 * tvCity and the four tvFilter accessors all cast to IconTextView, so each of those ids must
 * resolve to that class for both receiver forms.
 */
val Activity.tvCity: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvCity) as IconTextView

val Fragment.tvCity: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvCity) as IconTextView

val Activity.tvFilterLocation: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFilterLocation) as IconTextView

val Fragment.tvFilterLocation: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFilterLocation) as IconTextView

val Activity.tvFilterMore: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFilterMore) as IconTextView

val Fragment.tvFilterMore: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFilterMore) as IconTextView

val Activity.tvFilterPrice: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFilterPrice) as IconTextView

val Fragment.tvFilterPrice: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFilterPrice) as IconTextView

val Activity.tvFilterSort: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFilterSort) as IconTextView

val Activity.appbarLayout: AppBarLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.appbarLayout) as AppBarLayout

val Fragment.tvFilterSort: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFilterSort) as IconTextView

val Fragment.appbarLayout: AppBarLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.appbarLayout) as AppBarLayout

val Activity.tvSearchbar: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvSearchbar) as IconTextView

val Fragment.tvSearchbar: IconTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvSearchbar) as IconTextView

/**
 * Changing a declared type means editing all three receiver forms of the same name, because each
 * repeats its own cast independently.
 */
val Activity.clContainer: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clContainer) as CoordinatorLayout

val Fragment.clContainer: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clContainer) as CoordinatorLayout

val Activity.tvTitle2: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitle2) as MediumBoldTextView

val Fragment.tvTitle2: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitle2) as MediumBoldTextView

/**
 * flFilterContent and the four flFilter accessors cast only to FrameLayout, so a subclass of
 * FrameLayout under these ids still passes the cast.
 */
val Activity.flFilterContent: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterContent) as FrameLayout

val Fragment.flFilterContent: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterContent) as FrameLayout

val Activity.flFilterLocation: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterLocation) as FrameLayout

val Fragment.flFilterLocation: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterLocation) as FrameLayout

val Activity.flFilterMore: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterMore) as FrameLayout

val Fragment.flFilterMore: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterMore) as FrameLayout

val Activity.flFilterPrice: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterPrice) as FrameLayout

val Fragment.flFilterPrice: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterPrice) as FrameLayout

val Activity.flFilterSort: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterSort) as FrameLayout

val Fragment.flFilterSort: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flFilterSort) as FrameLayout

/**
 * No cast is applied to e's result here, so whatever View class sits under this id is accepted;
 * the only failure point is the receiver cast.
 */
val Activity.header_find_mate_home: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.header_find_mate_home)

val Fragment.header_find_mate_home: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.header_find_mate_home)

val Activity.llFilterTabs: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFilterTabs) as LinearLayout

val Fragment.llFilterTabs: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFilterTabs) as LinearLayout

/**
 * On an AndroidExtensionsBase receiver, e is called directly on this without a receiver cast, so
 * the only cast that can fail is the one on the result.
 */
val AndroidExtensionsBase.llFilterTabs: LinearLayout
    get() = e(this, R.id.llFilterTabs) as LinearLayout

val AndroidExtensionsBase.llSearchBar: BLLinearLayout
    get() = e(this, R.id.llSearchBar) as BLLinearLayout

val AndroidExtensionsBase.refreshLayout: SwipeRefreshLayout
    get() = e(this, R.id.refreshLayout) as SwipeRefreshLayout

val AndroidExtensionsBase.rvShares: RecyclerView
    get() = e(this, R.id.rvShares) as RecyclerView

val AndroidExtensionsBase.toolbar: SimpleToolbar
    get() = e(this, R.id.toolbar) as SimpleToolbar

val AndroidExtensionsBase.tvCity: IconTextView
    get() = e(this, R.id.tvCity) as IconTextView

val AndroidExtensionsBase.tvFilterLocation: IconTextView
    get() = e(this, R.id.tvFilterLocation) as IconTextView

val AndroidExtensionsBase.tvFilterMore: IconTextView
    get() = e(this, R.id.tvFilterMore) as IconTextView

val AndroidExtensionsBase.tvFilterPrice: IconTextView
    get() = e(this, R.id.tvFilterPrice) as IconTextView

val AndroidExtensionsBase.tvFilterSort: IconTextView
    get() = e(this, R.id.tvFilterSort) as IconTextView

/**
 * As with the other forms, the result is cast to AppBarLayout on every read, because nothing in
 * this getter stores a previously found view.
 */
val AndroidExtensionsBase.appbarLayout: AppBarLayout
    get() = e(this, R.id.appbarLayout) as AppBarLayout

val AndroidExtensionsBase.tvSearchbar: IconTextView
    get() = e(this, R.id.tvSearchbar) as IconTextView

val AndroidExtensionsBase.clContainer: CoordinatorLayout
    get() = e(this, R.id.clContainer) as CoordinatorLayout

val AndroidExtensionsBase.tvTitle2: MediumBoldTextView
    get() = e(this, R.id.tvTitle2) as MediumBoldTextView

val AndroidExtensionsBase.flFilterContent: FrameLayout
    get() = e(this, R.id.flFilterContent) as FrameLayout

val AndroidExtensionsBase.flFilterLocation: FrameLayout
    get() = e(this, R.id.flFilterLocation) as FrameLayout

val AndroidExtensionsBase.flFilterMore: FrameLayout
    get() = e(this, R.id.flFilterMore) as FrameLayout

val AndroidExtensionsBase.flFilterPrice: FrameLayout
    get() = e(this, R.id.flFilterPrice) as FrameLayout

val AndroidExtensionsBase.flFilterSort: FrameLayout
    get() = e(this, R.id.flFilterSort) as FrameLayout

/**
 * Like the Activity and Fragment forms, this returns e's result uncast, so this is the one
 * accessor in the file that has no cast that can throw.
 */
val AndroidExtensionsBase.header_find_mate_home: View
    get() = e(this, R.id.header_find_mate_home)
