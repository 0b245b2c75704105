/*
 * Gives typed, nullable access to the views of one layout from an Activity, a Fragment or any
 * AndroidExtensionsBase, keyed by ids from the core module's R. Each Activity or Fragment getter
 * casts its receiver to AndroidExtensionsBase, passes that same object and an id to e, and casts
 * the result to the declared view type. The AndroidExtensionsBase getters skip the first cast and
 * pass themselves. All functions are inline, so the casts run at each call site, and the three
 * receiver kinds share one function name per view.
 */
package kotlinx.android.synthetic.main.item_home_empty_and_recommand

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The receiver must also implement AndroidExtensionsBase: an Activity that does not makes the cast
 * below throw ClassCastException instead of returning null.
 */
public inline fun Activity.getTvTitle(): MediumBoldTextView? {
    val base = this as AndroidExtensionsBase
    // The nullable cast lets a null result from e pass through as null, but a non-null object of
    // another class throws ClassCastException.
    return base.e(base, R.id.tv_title) as MediumBoldTextView?
}

/**
 * Same steps as the Activity version, so the Fragment must likewise implement
 * AndroidExtensionsBase or the first cast throws.
 */
public inline fun Fragment.getTvTitle(): MediumBoldTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title) as MediumBoldTextView?
}

/**
 * Unlike the other getters, no cast follows e here, so whatever e returns is handed back as a
 * plain View?.
 */
public inline fun Activity.getVPlaceHolder(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.v_place_holder)
}

public inline fun Fragment.getVPlaceHolder(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.v_place_holder)
}

/**
 * Both this Activity form and the Fragment form below pass e the same receiver object they were
 * called on, only viewed as AndroidExtensionsBase.
 */
public inline fun Activity.getClRecFilter(): ConstraintLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_rec_filter) as ConstraintLayout?
}

public inline fun Fragment.getClRecFilter(): ConstraintLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_rec_filter) as ConstraintLayout?
}

public inline fun Activity.getClRoot(): ConstraintLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_root) as ConstraintLayout?
}

public inline fun Fragment.getClRoot(): ConstraintLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_root) as ConstraintLayout?
}

public inline fun Activity.getIvEmptyImg(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_empty_img) as ImageView?
}

public inline fun Fragment.getIvEmptyImg(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_empty_img) as ImageView?
}

public inline fun Activity.getLlTip(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_tip) as LinearLayout?
}

public inline fun Fragment.getLlTip(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_tip) as LinearLayout?
}

public inline fun Activity.getRvFilter(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_filter) as RecyclerView?
}

public inline fun Fragment.getRvFilter(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_filter) as RecyclerView?
}

public inline fun Activity.getTvChangeFilterCondition(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_change_filter_condition) as TextView?
}

public inline fun Fragment.getTvChangeFilterCondition(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_change_filter_condition) as TextView?
}

public inline fun Activity.getTvHelpFindHouse(): BltTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_help_find_house) as BltTextView?
}

public inline fun Fragment.getTvHelpFindHouse(): BltTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_help_find_house) as BltTextView?
}

public inline fun Activity.getTvLocation(): BltTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_location) as BltTextView?
}

public inline fun Fragment.getTvLocation(): BltTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_location) as BltTextView?
}

public inline fun Activity.getTvRecTitleText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_rec_title_text) as TextView?
}

public inline fun Fragment.getTvRecTitleText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_rec_title_text) as TextView?
}

/**
 * Receiver-side forms of the getters above: the object itself is passed to e, so no receiver cast
 * can fail, while the result cast still throws on a view of the wrong class.
 */
public inline fun AndroidExtensionsBase.getTvRecTitleText(): TextView? = e(this, R.id.tv_rec_title_text) as TextView?

public inline fun AndroidExtensionsBase.getTvTitle(): MediumBoldTextView? = e(this, R.id.tv_title) as MediumBoldTextView?

public inline fun AndroidExtensionsBase.getVPlaceHolder(): View? = e(this, R.id.v_place_holder)

/**
 * Makes the same e call with the same id as the Activity and Fragment getClRecFilter once their
 * receiver cast succeeds on the same object.
 */
public inline fun AndroidExtensionsBase.getClRecFilter(): ConstraintLayout? = e(this, R.id.cl_rec_filter) as ConstraintLayout?

public inline fun AndroidExtensionsBase.getClRoot(): ConstraintLayout? = e(this, R.id.cl_root) as ConstraintLayout?

public inline fun AndroidExtensionsBase.getIvEmptyImg(): ImageView? = e(this, R.id.iv_empty_img) as ImageView?

public inline fun AndroidExtensionsBase.getLlTip(): LinearLayout? = e(this, R.id.ll_tip) as LinearLayout?

public inline fun AndroidExtensionsBase.getRvFilter(): RecyclerView? = e(this, R.id.rv_filter) as RecyclerView?

public inline fun AndroidExtensionsBase.getTvChangeFilterCondition(): TextView? =
        e(this, R.id.tv_change_filter_condition) as TextView?

public inline fun AndroidExtensionsBase.getTvHelpFindHouse(): BltTextView? = e(this, R.id.tv_help_find_house) as BltTextView?

public inline fun AndroidExtensionsBase.getTvLocation(): BltTextView? = e(this, R.id.tv_location) as BltTextView?
