/*
 * Lets an Activity, a Fragment or any AndroidExtensionsBase reach the views of the time picker
 * layout by id. Each view gets three variants. The Activity and Fragment ones first cast their
 * receiver to AndroidExtensionsBase and then do exactly what the AndroidExtensionsBase variant
 * does. That means calling e with the object as both receiver and first argument plus the view's
 * R.id, then casting the result to the expected widget type.
 */
package kotlinx.android.synthetic.main.arrange_online_time_picker

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.coremodule.R

public fun Activity.findFblInActivity(): FlexboxLayout? {
    // This unchecked cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, so every Activity variant in this file works only on hosts that do.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fbl) as FlexboxLayout?
}

public fun Fragment.findFblInFragment(): FlexboxLayout? {
    // Fragments follow the same rule: one that is not an AndroidExtensionsBase fails here before e
    // is reached.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fbl) as FlexboxLayout?
}

/**
 * A result of a class other than FlexboxLayout throws ClassCastException, while null passes
 * through the nullable cast unchanged.
 */
public fun AndroidExtensionsBase.findFbl(): FlexboxLayout? = this.e(this, R.id.fbl) as FlexboxLayout?

public fun Activity.findSingleWheelViewInActivity(): WheelView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.single_wheel_view) as WheelView?
}

public fun Fragment.findSingleWheelViewInFragment(): WheelView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.single_wheel_view) as WheelView?
}

/**
 * The two wheel lookups differ only in their ids and both cast to WheelView. Swapping them still
 * compiles and returns the other wheel.
 */
public fun AndroidExtensionsBase.findSingleWheelView(): WheelView? = this.e(this,
    R.id.single_wheel_view) as WheelView?

public fun Activity.findSingleWheelView1InActivity(): WheelView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.single_wheel_view1) as WheelView?
}

public fun Fragment.findSingleWheelView1InFragment(): WheelView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.single_wheel_view1) as WheelView?
}

public fun AndroidExtensionsBase.findSingleWheelView1(): WheelView? = this.e(this,
    R.id.single_wheel_view1) as WheelView?

public fun Activity.findTvTitleInActivity(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title) as TextView?
}

public fun Fragment.findTvTitleInFragment(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title) as TextView?
}

public fun AndroidExtensionsBase.findTvTitle(): TextView? = this.e(this, R.id.tv_title) as TextView?

public fun Activity.findWheelYesInActivity(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wheel_yes) as TextView?
}

public fun Fragment.findWheelYesInFragment(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wheel_yes) as TextView?
}

public fun AndroidExtensionsBase.findWheelYes(): TextView? = this.e(this, R.id.wheel_yes) as
    TextView?
