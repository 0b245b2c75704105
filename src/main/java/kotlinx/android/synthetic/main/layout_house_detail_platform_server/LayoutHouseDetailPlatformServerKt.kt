/*
 * Exposes four views of the platform-server layout as typed getters on an Activity, a Fragment or
 * any AndroidExtensionsBase. Every getter hands its receiver and one R.id constant to `e` and
 * declares the result non-null with the matching widget type. The Activity and Fragment forms
 * first cast the receiver to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_house_detail_platform_server

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The warning is suppressed because an inline function without lambda parameters draws a compiler
 * warning. Inlining puts the cast at each call site, so a receiver that does not implement
 * AndroidExtensionsBase fails there with ClassCastException.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getClGuarantee(): ConstraintLayout =
        (this as AndroidExtensionsBase).e(this, R.id.cl_guarantee)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getClGuarantee(): ConstraintLayout =
        (this as AndroidExtensionsBase).e(this, R.id.cl_guarantee)

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getLlContainer(): LinearLayout =
        (this as AndroidExtensionsBase).e(this, R.id.ll_container)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getLlContainer(): LinearLayout =
        (this as AndroidExtensionsBase).e(this, R.id.ll_container)

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvGuaranteeTitle(): MediumBoldTextView =
        (this as AndroidExtensionsBase).e(this, R.id.tv_guarantee_title)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvGuaranteeTitle(): MediumBoldTextView =
        (this as AndroidExtensionsBase).e(this, R.id.tv_guarantee_title)

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getViewSpace(): View =
        (this as AndroidExtensionsBase).e(this, R.id.view_space)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getViewSpace(): View =
        (this as AndroidExtensionsBase).e(this, R.id.view_space)

/**
 * This form needs no cast, since the receiver already is AndroidExtensionsBase; the three getters
 * below share it.
 */
fun AndroidExtensionsBase.getClGuarantee(): ConstraintLayout =
        e(this, R.id.cl_guarantee)

fun AndroidExtensionsBase.getLlContainer(): LinearLayout =
        e(this, R.id.ll_container)

fun AndroidExtensionsBase.getTvGuaranteeTitle(): MediumBoldTextView =
        e(this, R.id.tv_guarantee_title)

fun AndroidExtensionsBase.getViewSpace(): View =
        e(this, R.id.view_space)
