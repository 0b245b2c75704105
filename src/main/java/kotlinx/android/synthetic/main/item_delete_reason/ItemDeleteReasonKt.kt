/*
 * Looks up the check icon and check text of a delete-reason item from an Activity, a Fragment or
 * any AndroidExtensionsBase. Every lookup goes through that interface's e, with the base passed as
 * both receiver and argument.
 */
package kotlinx.android.synthetic.main.item_delete_reason

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

@Suppress("NOTHING_TO_INLINE")
public inline fun Activity.checkIcon(): ImageView? {
    // This unchecked cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.check_icon) as ImageView?
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Fragment.checkIcon(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.check_icon) as ImageView?
}

/**
 * This form skips the cast step because the receiver already has the interface type.
 */
public inline fun AndroidExtensionsBase.checkIcon(): ImageView? =
    e(this, R.id.check_icon) as ImageView?

@Suppress("NOTHING_TO_INLINE")
public inline fun Activity.checkText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.check_text) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Fragment.checkText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.check_text) as TextView?
}

public inline fun AndroidExtensionsBase.checkText(): TextView? =
    e(this, R.id.check_text) as TextView?
