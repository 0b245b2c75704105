/*
 * Exposes six views of the publish-info layout as typed getters on an Activity, a Fragment or any
 * AndroidExtensionsBase, keyed by R.id constants from the house module. Each getter passes its
 * receiver and one id to `e` and declares the result non-null. The Activity and Fragment forms
 * cast the receiver to AndroidExtensionsBase first. Two ids, tvHouseNewsInfo and tvHouseNewsTitle,
 * are camel case while the others use underscores, and each getter uses the id exactly as it
 * stands in R.
 */
package kotlinx.android.synthetic.main.layout_house_detail_publish_info

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The warning for an inline function without lambda parameters is suppressed. The cast lands in
 * the caller, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at that call.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getClHousePublishInfo(): ConstraintLayout =
        (this as AndroidExtensionsBase).e(this, R.id.cl_house_publish_info)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getClHousePublishInfo(): ConstraintLayout =
        (this as AndroidExtensionsBase).e(this, R.id.cl_house_publish_info)

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getFlGuarantee(): FlexboxLayout =
        (this as AndroidExtensionsBase).e(this, R.id.fl_guarantee)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getFlGuarantee(): FlexboxLayout =
        (this as AndroidExtensionsBase).e(this, R.id.fl_guarantee)

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getIvArrow(): ImageView =
        (this as AndroidExtensionsBase).e(this, R.id.iv_arrow)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getIvArrow(): ImageView =
        (this as AndroidExtensionsBase).e(this, R.id.iv_arrow)

/**
 * Typed as BLTextView here but as MediumBoldTextView for the title getters below, so callers get
 * different widget APIs for the two news views.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvHouseNewsInfo(): BLTextView =
        (this as AndroidExtensionsBase).e(this, R.id.tvHouseNewsInfo)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvHouseNewsInfo(): BLTextView =
        (this as AndroidExtensionsBase).e(this, R.id.tvHouseNewsInfo)

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvHouseNewsTitle(): MediumBoldTextView =
        (this as AndroidExtensionsBase).e(this, R.id.tvHouseNewsTitle)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvHouseNewsTitle(): MediumBoldTextView =
        (this as AndroidExtensionsBase).e(this, R.id.tvHouseNewsTitle)

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getViewLine(): View =
        (this as AndroidExtensionsBase).e(this, R.id.view_line)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getViewLine(): View =
        (this as AndroidExtensionsBase).e(this, R.id.view_line)

/**
 * Same lookups for a receiver already of type AndroidExtensionsBase, so no cast is needed.
 */
fun AndroidExtensionsBase.getClHousePublishInfo(): ConstraintLayout =
        e(this, R.id.cl_house_publish_info)

fun AndroidExtensionsBase.getFlGuarantee(): FlexboxLayout =
        e(this, R.id.fl_guarantee)

fun AndroidExtensionsBase.getIvArrow(): ImageView =
        e(this, R.id.iv_arrow)

fun AndroidExtensionsBase.getTvHouseNewsInfo(): BLTextView =
        e(this, R.id.tvHouseNewsInfo)

fun AndroidExtensionsBase.getTvHouseNewsTitle(): MediumBoldTextView =
        e(this, R.id.tvHouseNewsTitle)

fun AndroidExtensionsBase.getViewLine(): View =
        e(this, R.id.view_line)
