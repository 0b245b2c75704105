/*
 * Finds the three views of the empty-experts layout by id, offering each getter for an
 * AndroidExtensionsBase, an Activity and a Fragment receiver. The Activity and Fragment forms cast
 * the receiver to AndroidExtensionsBase and then make the same e(base, id) call as the base form,
 * so the three forms of a getter differ only in receiver type.
 */
package kotlinx.android.synthetic.main.layout_empty_experts_recommended_focus

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public fun AndroidExtensionsBase.getEmptyViewLlFromBase(): LinearLayout? =
    this.e(this, R.id.empty_view_ll)

public fun Activity.getEmptyViewLl(): LinearLayout? {
    // The as cast throws ClassCastException, not null, when this Activity does not implement
    // AndroidExtensionsBase; the Fragment forms behave the same way.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.empty_view_ll)
}

public fun Fragment.getEmptyViewLlFromFragment(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.empty_view_ll)
}

public fun AndroidExtensionsBase.getTvMsgFromBase(): TextView? = this.e(this, R.id.tvMsg)

public fun Activity.getTvMsg(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvMsg)
}

public fun Fragment.getTvMsgFromFragment(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvMsg)
}

public fun AndroidExtensionsBase.getTvToFocusFromBase(): BLTextView? = this.e(this, R.id.tvToFocus)

public fun Activity.getTvToFocus(): BLTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvToFocus)
}

public fun Fragment.getTvToFocusFromFragment(): BLTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvToFocus)
}
