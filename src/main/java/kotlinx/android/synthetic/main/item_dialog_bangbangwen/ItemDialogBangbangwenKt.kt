/*
 * Exposes the item's BLTextView with id text1 from an Activity, Fragment or AndroidExtensionsBase
 * receiver, always through e.
 */
package kotlinx.android.synthetic.main.item_dialog_bangbangwen

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

@Suppress("NOTHING_TO_INLINE")
public inline fun Activity.text1(): BLTextView? {
    val base = this as AndroidExtensionsBase
    // A null from e stays null, but a view of another class under text1 throws ClassCastException
    // here.
    return base.e(base, R.id.text1) as BLTextView?
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Fragment.text1(): BLTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.text1) as BLTextView?
}

public inline fun AndroidExtensionsBase.text1(): BLTextView? =
    e(this, R.id.text1) as BLTextView?
