/*
 * Exposes views of this layout by id through extension functions on three receivers: Activity,
 * AndroidExtensionsBase and Fragment, with the same eleven ids in each group. The Activity and
 * Fragment versions cast the receiver to AndroidExtensionsBase and pass it, with the id, to its e
 * function. The AndroidExtensionsBase versions call e directly. Where a widget type is declared,
 * the result is then cast to it.
 */
package kotlinx.android.synthetic.main.activity_owner_entrust

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast to AndroidExtensionsBase throws ClassCastException for any Activity that does not
 * implement it. The receiver itself is passed to e as the first argument.
 */
fun Activity.findViewHouseDetail(): View? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.viewHouseDetail) }

fun Activity.findViewRent(): View? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.viewRent) }

/**
 * With a nullable cast, a null from e passes through, but a view of another class under cl_root
 * throws ClassCastException.
 */
fun Activity.findClRoot(): ConstraintLayout? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.cl_root) as ConstraintLayout? }

/**
 * 父容器
 */
fun Activity.findFlContainer(): FrameLayout? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.flContainer) as FrameLayout? }


/**
 * fl_head must be a BLFrameLayout here and in both other receiver groups. A plain FrameLayout
 * under that id would fail the cast.
 */
fun Activity.findFlHead(): BLFrameLayout? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.fl_head) as BLFrameLayout? }


/**
 * title
 */
fun Activity.findIvTitle(): ImageView? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivTitle) as ImageView? }


/**
 * back
 */
fun Activity.findIvBack(): ImageView? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_back) as ImageView? }


fun Activity.findTvCount(): TextView? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvCount) as TextView? }


/**
 * The layout must supply BltTextView for tvHouseDetail and tvRent, the same type the other two
 * receiver groups expect.
 */
fun Activity.findTvHouseDetail(): BltTextView? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvHouseDetail) as BltTextView? }


fun Activity.findTvRent(): BltTextView? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvRent) as BltTextView? }


/**
 * 下划线
 */
fun Activity.findVDivider(): View? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.vDivider) }

/**
 * These functions need no cast of this, so they work on any AndroidExtensionsBase implementation.
 * e gets this as its first argument, just as in the wrapped versions.
 */
fun AndroidExtensionsBase.findFlHead(): BLFrameLayout? =
    e(this, R.id.fl_head) as BLFrameLayout?


/**
 * 父容器
 */
fun AndroidExtensionsBase.findFlContainer(): FrameLayout? =
    e(this, R.id.flContainer) as FrameLayout?

fun AndroidExtensionsBase.findClRoot(): ConstraintLayout? =
    e(this, R.id.cl_root) as ConstraintLayout?

/**
 * title
 */
fun AndroidExtensionsBase.findIvTitle(): ImageView? =
    e(this, R.id.ivTitle) as ImageView?


fun AndroidExtensionsBase.findTvCount(): TextView? =
    e(this, R.id.tvCount) as TextView?

fun AndroidExtensionsBase.findTvHouseDetail(): BltTextView? =
    e(this, R.id.tvHouseDetail) as BltTextView?

fun AndroidExtensionsBase.findViewHouseDetail(): View? =
    e(this, R.id.viewHouseDetail)

fun AndroidExtensionsBase.findTvRent(): BltTextView? =
    e(this, R.id.tvRent) as BltTextView?

fun AndroidExtensionsBase.findViewRent(): View? =
    e(this, R.id.viewRent)

fun AndroidExtensionsBase.findIvBack(): ImageView? =
    e(this, R.id.iv_back) as ImageView?

/**
 * 下划线
 */
fun AndroidExtensionsBase.findVDivider(): View? =
    e(this, R.id.vDivider)

/**
 * Mirrors the Activity group. On a Fragment that does not implement AndroidExtensionsBase, each
 * call throws ClassCastException rather than returning null.
 */
fun Fragment.findFlHead(): BLFrameLayout? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.fl_head) as BLFrameLayout? }


fun Fragment.findFlContainer(): FrameLayout? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.flContainer) as FrameLayout? }

fun Fragment.findClRoot(): ConstraintLayout? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.cl_root) as ConstraintLayout? }

fun Fragment.findIvTitle(): ImageView? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivTitle) as ImageView? }


fun Fragment.findTvCount(): TextView? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvCount) as TextView? }

fun Fragment.findTvHouseDetail(): BltTextView? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvHouseDetail) as BltTextView? }


fun Fragment.findViewHouseDetail(): View? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.viewHouseDetail) }


fun Fragment.findTvRent(): BltTextView? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvRent) as BltTextView? }

fun Fragment.findViewRent(): View? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.viewRent) }

fun Fragment.findIvBack(): ImageView? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_back) as ImageView? }

/**
 * Like viewHouseDetail and viewRent, this applies no cast and returns e's result as it is.
 */
fun Fragment.findVDivider(): View? =
    (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.vDivider) }
