/*
 * Typed lookups for four views of one layout, each offered on an Activity, on a Fragment and
 * directly on AndroidExtensionsBase. The Activity and Fragment forms first cast their receiver to
 * AndroidExtensionsBase. Every form then passes that base and a housemodule id to its e method and
 * casts the result to the nullable widget type. A receiver that does not implement
 * AndroidExtensionsBase makes the call throw ClassCastException rather than return null.
 */
package kotlinx.android.synthetic.main.dialog_auto_play_video

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public fun Activity.findBtnCancelPlay(): TextView? {
    // The receiver cast runs before any lookup and is unchecked against the interface, so an
    // Activity lacking AndroidExtensionsBase fails here.
    val base = this as AndroidExtensionsBase
    // The nullable cast lets a null result through, but a non-null object that is not a TextView
    // throws ClassCastException.
    return base.e(base, R.id.btnCancelPlay) as TextView?
}

public fun Fragment.findBtnCancelPlay(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btnCancelPlay) as TextView?
}

public fun Activity.findBtnConfirmPlay(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btnConfirmPlay) as TextView?
}

public fun Fragment.findBtnConfirmPlay(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btnConfirmPlay) as TextView?
}

public fun Activity.findTvContent(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvContent) as TextView?
}

public fun Fragment.findTvContent(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvContent) as TextView?
}

public fun Activity.findTvTitle(): MediumBoldTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as MediumBoldTextView?
}

public fun Fragment.findTvTitle(): MediumBoldTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as MediumBoldTextView?
}

/**
 * For receivers already typed as AndroidExtensionsBase no receiver cast is needed; the result
 * casts behave as in the Activity and Fragment forms.
 */
public fun AndroidExtensionsBase.findBtnCancelPlay(): TextView? = e(this, R.id.btnCancelPlay) as TextView?

public fun AndroidExtensionsBase.findBtnConfirmPlay(): TextView? = e(this, R.id.btnConfirmPlay) as TextView?

public fun AndroidExtensionsBase.findTvContent(): TextView? = e(this, R.id.tvContent) as TextView?

public fun AndroidExtensionsBase.findTvTitle(): MediumBoldTextView? = e(this, R.id.tvTitle) as MediumBoldTextView?
