/*
 * Lets an Activity, a Fragment or any AndroidExtensionsBase look up three widgets by id with a
 * typed result. The Activity and Fragment versions first cast their receiver to
 * AndroidExtensionsBase. They then call its e method with that same object and the id, so they
 * only work on receivers that implement that type. The AndroidExtensionsBase versions at the end
 * make the same call without the receiver cast. Whatever e returns is cast to the expected
 * nullable widget type.
 */
package kotlinx.android.synthetic.main.dialog_renewal_apply_success

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * If the Activity does not implement AndroidExtensionsBase, the first cast throws
 * ClassCastException before any lookup. A null from e passes through the nullable cast, while a
 * non-null view of another class throws.
 */
public fun Activity.findDialogContent(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.dialog_content) as LinearLayout?
}

public fun Fragment.findDialogContent(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.dialog_content) as LinearLayout?
}

public fun Activity.findIvClose(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_close) as ImageView?
}

public fun Fragment.findIvClose(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_close) as ImageView?
}

public fun Activity.findTvTipsContent(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_tips_content) as TextView?
}

public fun Fragment.findTvTipsContent(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_tips_content) as TextView?
}

/**
 * These overloads make the same call as the ones above but need no receiver cast, so any
 * AndroidExtensionsBase can use them directly.
 */
public fun AndroidExtensionsBase.findDialogContent(): LinearLayout? = e(this, R.id.dialog_content) as LinearLayout?
public fun AndroidExtensionsBase.findIvClose(): ImageView? = e(this, R.id.iv_close) as ImageView?
public fun AndroidExtensionsBase.findTvTipsContent(): TextView? = e(this, R.id.tv_tips_content) as TextView?
