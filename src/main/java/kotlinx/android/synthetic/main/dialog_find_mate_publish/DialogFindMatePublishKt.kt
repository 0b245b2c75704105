/*
 * Exposes the publish dialog's views as typed properties on an Activity or Fragment. The charter,
 * find_house and find_mate groups each have a BLConstraintLayout, an ImageView and a TextView, and
 * a lone close ImageView stands outside them. Every public getter casts to AndroidExtensionsBase
 * and defers to a private getter that calls findViewByIdCached with the matching R.id.
 */
package kotlinx.android.synthetic.main.dialog_find_mate_publish

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.findmatemodule.R

/**
 * Throws ClassCastException if the Activity lacks AndroidExtensionsBase. The cast is also what
 * steers the name to the private getter instead of recursing into this one.
 */
val Activity.cl_charter: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_charter

/**
 * The generic argument fixes the returned type. The Activity and Fragment getters for cl_charter
 * both land here.
 */
private inline val AndroidExtensionsBase.cl_charter: BLConstraintLayout
    get() = findViewByIdCached<BLConstraintLayout>(this, R.id.cl_charter)

/**
 * Fragment hosts follow the same rule: the Fragment itself, not its activity, must implement
 * AndroidExtensionsBase.
 */
val Fragment.cl_charter: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_charter

val Activity.cl_find_house: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_find_house

private inline val AndroidExtensionsBase.cl_find_house: BLConstraintLayout
    get() = findViewByIdCached<BLConstraintLayout>(this, R.id.cl_find_house)

val Fragment.cl_find_house: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_find_house

val Activity.cl_find_mate: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_find_mate

private inline val AndroidExtensionsBase.cl_find_mate: BLConstraintLayout
    get() = findViewByIdCached<BLConstraintLayout>(this, R.id.cl_find_mate)

val Fragment.cl_find_mate: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_find_mate

val Activity.iv_charter: ImageView
    get() = (this as AndroidExtensionsBase).iv_charter

private inline val AndroidExtensionsBase.iv_charter: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_charter)

val Fragment.iv_charter: ImageView
    get() = (this as AndroidExtensionsBase).iv_charter

val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_close)

val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

val Activity.iv_find_house: ImageView
    get() = (this as AndroidExtensionsBase).iv_find_house

private inline val AndroidExtensionsBase.iv_find_house: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_find_house)

val Fragment.iv_find_house: ImageView
    get() = (this as AndroidExtensionsBase).iv_find_house

val Activity.iv_find_mate: ImageView
    get() = (this as AndroidExtensionsBase).iv_find_mate

private inline val AndroidExtensionsBase.iv_find_mate: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_find_mate)

val Fragment.iv_find_mate: ImageView
    get() = (this as AndroidExtensionsBase).iv_find_mate

/**
 * The TextView getters use the same cast-then-delegate pattern. A wrong host type fails at the
 * first read, not at compile time.
 */
val Activity.tv_charter: TextView
    get() = (this as AndroidExtensionsBase).tv_charter

private inline val AndroidExtensionsBase.tv_charter: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_charter)

val Fragment.tv_charter: TextView
    get() = (this as AndroidExtensionsBase).tv_charter

val Activity.tv_find_house: TextView
    get() = (this as AndroidExtensionsBase).tv_find_house

private inline val AndroidExtensionsBase.tv_find_house: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_find_house)

val Fragment.tv_find_house: TextView
    get() = (this as AndroidExtensionsBase).tv_find_house

val Activity.tv_find_mate: TextView
    get() = (this as AndroidExtensionsBase).tv_find_mate

/**
 * Private and inline, so it is reachable only through the two public tv_find_mate getters in this
 * file.
 */
private inline val AndroidExtensionsBase.tv_find_mate: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_find_mate)

/**
 * If this is read before the Fragment has a view hierarchy, the outcome depends entirely on how
 * findViewByIdCached handles a missing view.
 */
val Fragment.tv_find_mate: TextView
    get() = (this as AndroidExtensionsBase).tv_find_mate
