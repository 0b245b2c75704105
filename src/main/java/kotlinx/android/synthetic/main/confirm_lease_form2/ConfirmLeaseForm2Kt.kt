/*
 * Getters for the confirm-lease form views, each with three receivers: a Fragment, an Activity, or
 * an AndroidExtensionsBase. Every variant ends in the same call, findViewByIdCached(owner, id),
 * with the receiver as owner and a fixed R.id, so any cached state belongs to that helper. The
 * Fragment and Activity variants first cast the receiver to AndroidExtensionsBase. A host that
 * does not implement it fails with a ClassCastException at the call site, because the functions
 * are inline. Variants that share a name resolve by the static receiver type, and no order of
 * calls is needed.
 */
package kotlinx.android.synthetic.main.confirm_lease_form2

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast means this can only be called on a Fragment that also implements AndroidExtensionsBase,
 * and the same Fragment is passed on as the lookup owner.
 */
public inline fun Fragment.getTvPayLeaseDate(): EditText = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.tv_pay_lease_date)

/**
 * Same lookup as the Fragment variant, with the Activity as owner, so the two hosts never share a
 * result.
 */
public inline fun Activity.getTvPayLeaseDate(): EditText = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.tv_pay_lease_date)

public inline fun Fragment.getPayLeaseDateLl(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.pay_lease_date_ll)

public inline fun Activity.getPayLeaseDateLl(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.pay_lease_date_ll)

/**
 * This returns an ImageView, so callers can change the arrow's image or rotation directly.
 */
public inline fun Fragment.getIvAdvanceRentArrow(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_advance_rent_arrow)

public inline fun Activity.getIvAdvanceRentArrow(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_advance_rent_arrow)

/**
 * Returns a plain View with no narrower type; callers can use only View members, such as
 * visibility.
 */
public inline fun Fragment.getTransferleaseCheckinTimeDivider(): View = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.transferlease_checkin_time_divider)

public inline fun Activity.getTransferleaseCheckinTimeDivider(): View = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.transferlease_checkin_time_divider)

/**
 * The row container and the TextView inside it have separate getters, so hiding the row leaves the
 * text view's content unchanged.
 */
public inline fun Fragment.getTransferleaseCheckinTimeLl(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.transferlease_checkin_time_ll)

public inline fun Activity.getTransferleaseCheckinTimeLl(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.transferlease_checkin_time_ll)

public inline fun Fragment.getTransferleaseCheckinTimeTv(): TextView = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.transferlease_checkin_time_tv)

public inline fun Activity.getTransferleaseCheckinTimeTv(): TextView = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.transferlease_checkin_time_tv)

/**
 * The next-rent divider, row and text getters mirror the check-in ones, with one distinct id for
 * each.
 */
public inline fun Fragment.getTransferleaseNextrentTimeDivider(): View = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.transferlease_nextrent_time_divider)

public inline fun Activity.getTransferleaseNextrentTimeDivider(): View = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.transferlease_nextrent_time_divider)

public inline fun Fragment.getTransferleaseNextrentTimeLl(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.transferlease_nextrent_time_ll)

public inline fun Activity.getTransferleaseNextrentTimeLl(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.transferlease_nextrent_time_ll)

public inline fun Fragment.getTransferleaseNextrentTimeTv(): TextView = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.transferlease_nextrent_time_tv)

public inline fun Activity.getTransferleaseNextrentTimeTv(): TextView = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.transferlease_nextrent_time_tv)

/**
 * No cast is needed here because the receiver is already an AndroidExtensionsBase. This is the
 * form to use in classes that implement it but are neither a Fragment nor an Activity.
 */
public inline fun AndroidExtensionsBase.getTvPayLeaseDate(): EditText = findViewByIdCached<EditText>(this, R.id.tv_pay_lease_date)

/**
 * Declared before getPayLeaseDateLl here, unlike the Fragment and Activity pairs above. Order has
 * no effect because each getter stands alone.
 */
public inline fun AndroidExtensionsBase.getIvAdvanceRentArrow(): ImageView = findViewByIdCached<ImageView>(this, R.id.iv_advance_rent_arrow)

public inline fun AndroidExtensionsBase.getPayLeaseDateLl(): LinearLayout = findViewByIdCached<LinearLayout>(this, R.id.pay_lease_date_ll)

/**
 * As in the cast variants, this returns a plain View, so only View members are available.
 */
public inline fun AndroidExtensionsBase.getTransferleaseCheckinTimeDivider(): View = findViewByIdCached<View>(this, R.id.transferlease_checkin_time_divider)

public inline fun AndroidExtensionsBase.getTransferleaseCheckinTimeLl(): LinearLayout = findViewByIdCached<LinearLayout>(this, R.id.transferlease_checkin_time_ll)

public inline fun AndroidExtensionsBase.getTransferleaseCheckinTimeTv(): TextView = findViewByIdCached<TextView>(this, R.id.transferlease_checkin_time_tv)

public inline fun AndroidExtensionsBase.getTransferleaseNextrentTimeDivider(): View = findViewByIdCached<View>(this, R.id.transferlease_nextrent_time_divider)

public inline fun AndroidExtensionsBase.getTransferleaseNextrentTimeLl(): LinearLayout = findViewByIdCached<LinearLayout>(this, R.id.transferlease_nextrent_time_ll)

/**
 * Same id and return type as the Fragment and Activity versions above, so all three receivers can
 * reach the same widget.
 */
public inline fun AndroidExtensionsBase.getTransferleaseNextrentTimeTv(): TextView = findViewByIdCached<TextView>(this, R.id.transferlease_nextrent_time_tv)
