/*
 * Gives typed accessors for the views of the renewal-schedule layout, reachable from an Activity,
 * a Fragment or an AndroidExtensionsBase receiver. Each Activity and Fragment variant casts its
 * receiver to AndroidExtensionsBase and calls e on it, passing itself and a layout id, just as the
 * AndroidExtensionsBase variant does directly on this. The result is then cast to the expected
 * widget class. The accessors hold no state of their own, so they can be called in any order, and
 * every call goes through e again.
 */
package kotlinx.android.synthetic.main.activity_renewal_schedule

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public fun Activity.findViewBg(): View? {
    // The receiver cast is a precondition: an Activity that does not implement
    // AndroidExtensionsBase makes this line throw ClassCastException rather than return null.
    val base = this as AndroidExtensionsBase
    // The receiver is both the object e is called on and its first argument; with View as the
    // declared type, no further cast is applied, so whatever e returns comes back unchanged.
    return base.e(base, R.id.view_bg)
}

/**
 * Fragments follow the same rule as Activities: one that does not implement AndroidExtensionsBase
 * fails at this cast.
 */
public fun Fragment.findViewBg(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.view_bg)
}

/**
 * No receiver cast is needed here because this is already an AndroidExtensionsBase, so this
 * variant cannot fail before e is reached.
 */
public fun AndroidExtensionsBase.findViewBg(): View? = e(this, R.id.view_bg)

public fun Activity.findBtCancelApply(): Button? {
    val base = this as AndroidExtensionsBase
    // The nullable cast passes a null from e through as null, but a non-null view of a class other
    // than Button throws ClassCastException.
    return base.e(base, R.id.bt_cancel_apply) as Button?
}

public fun Fragment.findBtCancelApply(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bt_cancel_apply) as Button?
}

public fun AndroidExtensionsBase.findBtCancelApply(): Button? = e(this, R.id.bt_cancel_apply) as Button?

public fun Activity.findBtRenewalPay(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bt_renewal_pay) as Button?
}

public fun Fragment.findBtRenewalPay(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bt_renewal_pay) as Button?
}

public fun AndroidExtensionsBase.findBtRenewalPay(): Button? = e(this, R.id.bt_renewal_pay) as Button?

public fun Activity.findClRenewalCue(): ConstraintLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_renewal_cue) as ConstraintLayout?
}

public fun Fragment.findClRenewalCue(): ConstraintLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_renewal_cue) as ConstraintLayout?
}

public fun AndroidExtensionsBase.findClRenewalCue(): ConstraintLayout? =
    e(this, R.id.cl_renewal_cue) as ConstraintLayout?

public fun Activity.findIvScheduleLogo(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_schedule_logo) as ImageView?
}

public fun Fragment.findIvScheduleLogo(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_schedule_logo) as ImageView?
}

public fun AndroidExtensionsBase.findIvScheduleLogo(): ImageView? = e(this, R.id.iv_schedule_logo) as ImageView?

public fun Activity.findRcSchedule(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    // The cast accepts any subclass, so a custom RecyclerView subclass placed under rc_schedule
    // still passes it.
    return base.e(base, R.id.rc_schedule) as RecyclerView?
}

public fun Fragment.findRcSchedule(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rc_schedule) as RecyclerView?
}

public fun AndroidExtensionsBase.findRcSchedule(): RecyclerView? = e(this, R.id.rc_schedule) as RecyclerView?

public fun Activity.findSpaceSchedule(): Space? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.space_schedule) as Space?
}

public fun Fragment.findSpaceSchedule(): Space? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.space_schedule) as Space?
}

public fun AndroidExtensionsBase.findSpaceSchedule(): Space? = e(this, R.id.space_schedule) as Space?

public fun Activity.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    // A function with this same name reads R.id.tool_bar in the upload-image package as well, so
    // the findToolBar a call reaches depends on which package the calling file imports.
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun Fragment.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun AndroidExtensionsBase.findToolBar(): SimpleToolbar? = e(this, R.id.tool_bar) as SimpleToolbar?

public fun Activity.findTvScheduleReasonCue(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_schedule_reason_cue) as TextView?
}

public fun Fragment.findTvScheduleReasonCue(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_schedule_reason_cue) as TextView?
}

public fun AndroidExtensionsBase.findTvScheduleReasonCue(): TextView? =
    e(this, R.id.tv_schedule_reason_cue) as TextView?

public fun Activity.findTvTips(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_tips) as TextView?
}

public fun Fragment.findTvTips(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_tips) as TextView?
}

public fun AndroidExtensionsBase.findTvTips(): TextView? = e(this, R.id.tv_tips) as TextView?
