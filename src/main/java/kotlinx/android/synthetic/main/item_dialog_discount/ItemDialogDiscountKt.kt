/*
 * Provides accessors for the discount dialog item's container, discount, time and title views,
 * each in three forms. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase
 * before calling e, and the third form calls e on an AndroidExtensionsBase directly. R.id values
 * are shared by name across a module's layouts, so a lookup returns whichever matching view the
 * receiver's hierarchy holds, not only one from this layout.
 */
package kotlinx.android.synthetic.main.item_dialog_discount

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

@Suppress("NOTHING_TO_INLINE")
public inline fun Activity.llChild(): LinearLayout? {
    // An Activity lacking the interface fails here with ClassCastException before any lookup
    // happens.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_child) as LinearLayout?
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Fragment.llChild(): LinearLayout? {
    // This is the same cast as the Activity form; Fragment and Activity share no base type, hence
    // the separate overloads.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_child) as LinearLayout?
}

public inline fun AndroidExtensionsBase.llChild(): LinearLayout? =
    e(this, R.id.ll_child) as LinearLayout?

@Suppress("NOTHING_TO_INLINE")
public inline fun Activity.tvDiscount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_discount) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Fragment.tvDiscount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_discount) as TextView?
}

public inline fun AndroidExtensionsBase.tvDiscount(): TextView? =
    e(this, R.id.tv_discount) as TextView?

@Suppress("NOTHING_TO_INLINE")
public inline fun Activity.tvTime(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_time) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Fragment.tvTime(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_time) as TextView?
}

public inline fun AndroidExtensionsBase.tvTime(): TextView? =
    e(this, R.id.tv_time) as TextView?

@Suppress("NOTHING_TO_INLINE")
public inline fun Activity.tvTitle(): TextView? {
    // The result is null when tv_title is absent, and a view of another class with that id throws
    // ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Fragment.tvTitle(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title) as TextView?
}

public inline fun AndroidExtensionsBase.tvTitle(): TextView? =
    e(this, R.id.tv_title) as TextView?
