/*
 * Gives Activities and Fragments showing the join-trip dialog layout typed access to its content
 * container, list, cancel and ok buttons, checkable floor and station texts, and title texts. Each
 * view can be reached three ways: an Activity function, a Fragment function and an
 * AndroidExtensionsBase property. Every one of them resolves the id through that interface's e, so
 * the three share one lookup path for the same id.
 */
@file:JvmName("DialogHouseJoinTripKt")

package kotlinx.android.synthetic.main.dialog_house_join_trip

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches view lookups.

public fun Activity.findContentLayout(): BLConstraintLayout? =
    with(this as AndroidExtensionsBase) { e(this, R.id.cl_content) as BLConstraintLayout? }

/**
 * Casting the Fragment receiver throws ClassCastException when it doesn't implement
 * AndroidExtensionsBase, so the call fails there rather than returning null.
 */
public fun Fragment.findContentLayout(): BLConstraintLayout? =
    with(this as AndroidExtensionsBase) { e(this, R.id.cl_content) as BLConstraintLayout? }

/**
 * Lets code already typed as AndroidExtensionsBase skip the receiver cast. The nullable cast of
 * the result passes a missing view through as null, but it throws if e returns a view of another
 * class.
 */
public val AndroidExtensionsBase.contentLayout: BLConstraintLayout?
    get() = e(this, R.id.cl_content) as BLConstraintLayout?

public fun Activity.findRecyclerView(): RecyclerView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.rv) as RecyclerView? }

/**
 * Inside with, this is the cast receiver, so e gets the same object both as its receiver and as
 * its first argument.
 */
public fun Fragment.findRecyclerView(): RecyclerView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.rv) as RecyclerView? }

public val AndroidExtensionsBase.recyclerView: RecyclerView?
    get() = e(this, R.id.rv) as RecyclerView?

public fun Activity.findCancelText(): BLTextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_cancel) as BLTextView? }

public fun Fragment.findCancelText(): BLTextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_cancel) as BLTextView? }

public val AndroidExtensionsBase.cancelText: BLTextView?
    get() = e(this, R.id.tv_cancel) as BLTextView?

public fun Activity.findFloorText(): CheckedTextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_floor) as CheckedTextView? }

/**
 * The result is cast to CheckedTextView, so the view found for tv_floor must be that class or a
 * subclass, or the cast throws.
 */
public fun Fragment.findFloorText(): CheckedTextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_floor) as CheckedTextView? }

public val AndroidExtensionsBase.floorText: CheckedTextView?
    get() = e(this, R.id.tv_floor) as CheckedTextView?

public fun Activity.findOkText(): BLTextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_ok) as BLTextView? }

public fun Fragment.findOkText(): BLTextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_ok) as BLTextView? }

public val AndroidExtensionsBase.okText: BLTextView?
    get() = e(this, R.id.tv_ok) as BLTextView?

public fun Activity.findStationText(): CheckedTextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_station) as CheckedTextView? }

public fun Fragment.findStationText(): CheckedTextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_station) as CheckedTextView? }

public val AndroidExtensionsBase.stationText: CheckedTextView?
    get() = e(this, R.id.tv_station) as CheckedTextView?

public fun Activity.findSubTitleText(): TextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_sub_title) as TextView? }

public fun Fragment.findSubTitleText(): TextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_sub_title) as TextView? }

public val AndroidExtensionsBase.subTitleText: TextView?
    get() = e(this, R.id.tv_sub_title) as TextView?

public fun Activity.findTitleText(): TextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_title) as TextView? }

public fun Fragment.findTitleText(): TextView? =
    with(this as AndroidExtensionsBase) { e(this, R.id.tv_title) as TextView? }

/**
 * Reads tv_title, the same id that findTitleText uses, through e.
 */
public val AndroidExtensionsBase.titleText: TextView?
    get() = e(this, R.id.tv_title) as TextView?
