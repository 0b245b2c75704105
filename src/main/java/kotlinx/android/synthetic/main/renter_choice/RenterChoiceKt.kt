/*
 * Gives Activity and Fragment receivers the views of the renter_choice layout: a pay-type label, a
 * month-pay box with its title, rent, handfee, line and information area, and an origin-pay box
 * with its title and rent. Each Activity or Fragment property casts the receiver to
 * AndroidExtensionsBase and forwards to the extension of the same name further down. That
 * extension calls findViewByIdCached with the receiver and the id. The forwarding depends on name
 * resolution against the cast type, so the names in the two layers must stay identical.
 */
package kotlinx.android.synthetic.main.renter_choice

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The Activity must implement AndroidExtensionsBase, or the cast throws ClassCastException on the
 * first read.
 */
public inline val Activity.tv_pay_type
    get() = (this as AndroidExtensionsBase).tv_pay_type

public inline val Fragment.tv_pay_type
    get() = (this as AndroidExtensionsBase).tv_pay_type

public inline val Activity.month_pay_box
    get() = (this as AndroidExtensionsBase).month_pay_box

public inline val Fragment.month_pay_box
    get() = (this as AndroidExtensionsBase).month_pay_box

public inline val Activity.mp_handfee
    get() = (this as AndroidExtensionsBase).mp_handfee

public inline val Fragment.mp_handfee
    get() = (this as AndroidExtensionsBase).mp_handfee

public inline val Activity.mp_handfee_line
    get() = (this as AndroidExtensionsBase).mp_handfee_line

public inline val Fragment.mp_handfee_line
    get() = (this as AndroidExtensionsBase).mp_handfee_line

public inline val Activity.mp_information
    get() = (this as AndroidExtensionsBase).mp_information

public inline val Fragment.mp_information
    get() = (this as AndroidExtensionsBase).mp_information

public inline val Activity.mp_rent
    get() = (this as AndroidExtensionsBase).mp_rent

public inline val Fragment.mp_rent
    get() = (this as AndroidExtensionsBase).mp_rent

public inline val Activity.mp_title
    get() = (this as AndroidExtensionsBase).mp_title

public inline val Fragment.mp_title
    get() = (this as AndroidExtensionsBase).mp_title

public inline val Activity.origin_pay_box
    get() = (this as AndroidExtensionsBase).origin_pay_box

public inline val Fragment.origin_pay_box
    get() = (this as AndroidExtensionsBase).origin_pay_box

public inline val Activity.origin_pay_rent
    get() = (this as AndroidExtensionsBase).origin_pay_rent

public inline val Fragment.origin_pay_rent
    get() = (this as AndroidExtensionsBase).origin_pay_rent

public inline val Activity.origin_pay_title
    get() = (this as AndroidExtensionsBase).origin_pay_title

public inline val Fragment.origin_pay_title
    get() = (this as AndroidExtensionsBase).origin_pay_title

public inline val AndroidExtensionsBase.origin_pay_title
    get() = findViewByIdCached<TextView>(this, R.id.origin_pay_title)

public inline val AndroidExtensionsBase.tv_pay_type
    get() = findViewByIdCached<TextView>(this, R.id.tv_pay_type)

public inline val AndroidExtensionsBase.month_pay_box
    get() = findViewByIdCached<LinearLayout>(this, R.id.month_pay_box)

public inline val AndroidExtensionsBase.mp_handfee
    get() = findViewByIdCached<TextView>(this, R.id.mp_handfee)

/**
 * Typed as plain View, so callers get only View members unless they cast further.
 */
public inline val AndroidExtensionsBase.mp_handfee_line
    get() = findViewByIdCached<View>(this, R.id.mp_handfee_line)

/**
 * This is a RelativeLayout, while both pay boxes are LinearLayout. If the tag of a view in the
 * layout changes, the matching type argument here must change with it.
 */
public inline val AndroidExtensionsBase.mp_information
    get() = findViewByIdCached<RelativeLayout>(this, R.id.mp_information)

public inline val AndroidExtensionsBase.mp_rent
    get() = findViewByIdCached<TextView>(this, R.id.mp_rent)

public inline val AndroidExtensionsBase.mp_title
    get() = findViewByIdCached<TextView>(this, R.id.mp_title)

public inline val AndroidExtensionsBase.origin_pay_box
    get() = findViewByIdCached<LinearLayout>(this, R.id.origin_pay_box)

/**
 * Like the other extensions, this getter is inline, so each call site gets its own
 * findViewByIdCached call with this id.
 */
public inline val AndroidExtensionsBase.origin_pay_rent
    get() = findViewByIdCached<TextView>(this, R.id.origin_pay_rent)
