/*
 * Supplies typed lookups for six ids of this module's R class on an Activity, a Fragment or an
 * AndroidExtensionsBase. Each Activity and Fragment function casts its receiver to
 * AndroidExtensionsBase, calls e with that object and the id, and casts the result to TextView.
 * The AndroidExtensionsBase functions at the end skip the receiver cast. The viewDivider lookups
 * return View, so they carry no result cast.
 */
package kotlinx.android.synthetic.main.dialog_repair_apply_start_menu

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * As with every Activity and Fragment lookup here, the receiver must implement
 * AndroidExtensionsBase or this cast throws ClassCastException. A null result from e passes the
 * TextView? cast unchanged.
 */
public fun Activity.findTvCancel(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCancel) as TextView?
}

public fun Fragment.findTvCancel(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCancel) as TextView?
}

public fun Activity.findTvRepairList(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvRepairList) as TextView?
}

public fun Fragment.findTvRepairList(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvRepairList) as TextView?
}

public fun Activity.findTvRepairTips(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvRepairTips) as TextView?
}

public fun Fragment.findTvRepairTips(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvRepairTips) as TextView?
}

public fun Activity.findTvSubtitle(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvSubtitle) as TextView?
}

public fun Fragment.findTvSubtitle(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvSubtitle) as TextView?
}

public fun Activity.findTvTitle(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as TextView?
}

public fun Fragment.findTvTitle(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as TextView?
}

/**
 * No result cast is applied, so whatever View e returns, or null, reaches the caller unchanged. No
 * widget class is enforced for viewDivider.
 */
public fun Activity.findViewDivider(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewDivider)
}

public fun Fragment.findViewDivider(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewDivider)
}

/**
 * These receive the AndroidExtensionsBase directly and pass it as both receiver and first argument
 * of e. This matches what the Activity and Fragment versions do after their cast.
 */
public fun AndroidExtensionsBase.findTvCancel(): TextView? = e(this, R.id.tvCancel) as TextView?
public fun AndroidExtensionsBase.findTvRepairList(): TextView? = e(this, R.id.tvRepairList) as TextView?
public fun AndroidExtensionsBase.findTvRepairTips(): TextView? = e(this, R.id.tvRepairTips) as TextView?
public fun AndroidExtensionsBase.findTvSubtitle(): TextView? = e(this, R.id.tvSubtitle) as TextView?
public fun AndroidExtensionsBase.findTvTitle(): TextView? = e(this, R.id.tvTitle) as TextView?
public fun AndroidExtensionsBase.findViewDivider(): View? = e(this, R.id.viewDivider)
