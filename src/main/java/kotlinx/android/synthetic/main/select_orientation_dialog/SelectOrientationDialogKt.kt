/*
 * Gives activities and fragments typed access to a flexbox, a single wheel picker and a confirm
 * text view by id, passing each id from the house module's R to AndroidExtensionsBase.e. Each id
 * has three forms: the Activity and Fragment receivers cast themselves to AndroidExtensionsBase
 * first, while the base form calls e on itself directly. None of the functions keeps any state of
 * its own.
 */
package kotlinx.android.synthetic.main.select_orientation_dialog

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.housemodule.R

public inline fun Activity.findFblInActivity(): FlexboxLayout {
    // The cast throws ClassCastException when the activity does not implement
    // AndroidExtensionsBase, so only such activities may call this.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fbl)
}

public inline fun Fragment.findFblInFragment(): FlexboxLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fbl)
}

public inline fun AndroidExtensionsBase.findFblInBase(): FlexboxLayout {
    return e(this, R.id.fbl)
}

public inline fun Activity.findSingleWheelViewInActivity(): WheelView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.single_wheel_view)
}

public inline fun Fragment.findSingleWheelViewInFragment(): WheelView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.single_wheel_view)
}

public inline fun AndroidExtensionsBase.findSingleWheelViewInBase(): WheelView {
    return e(this, R.id.single_wheel_view)
}

public inline fun Activity.findWheelYesInActivity(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wheel_yes)
}

public inline fun Fragment.findWheelYesInFragment(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wheel_yes)
}

public inline fun AndroidExtensionsBase.findWheelYesInBase(): TextView {
    return e(this, R.id.wheel_yes)
}
