/*
 * Lets an Activity, a Fragment or any AndroidExtensionsBase read the wheel layout's views as typed
 * properties: a FlexboxLayout, three WheelView instances and a TextView. The Activity and Fragment
 * getters cast the receiver and delegate to the same-named AndroidExtensionsBase getter, which
 * resolves the view through findViewByIdCached. The ids come from coremodule's R, while WheelView
 * comes from componentmodule.
 */
package kotlinx.android.synthetic.main.more_wheel

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.coremodule.R

// The activity or fragment must implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.fbl: FlexboxLayout
        get() = (this as AndroidExtensionsBase).fbl

val Activity.single_wheel_view: WheelView
        get() = (this as AndroidExtensionsBase).single_wheel_view

val Activity.single_wheel_view1: WheelView
        get() = (this as AndroidExtensionsBase).single_wheel_view1

val Activity.single_wheel_view2: WheelView
        get() = (this as AndroidExtensionsBase).single_wheel_view2

val Activity.wheel_yes: TextView
        get() = (this as AndroidExtensionsBase).wheel_yes

/**
 * The cast is applied to the Fragment itself. Reading any of these from a Fragment that does not
 * implement AndroidExtensionsBase throws ClassCastException.
 */
val Fragment.fbl: FlexboxLayout
        get() = (this as AndroidExtensionsBase).fbl

val Fragment.single_wheel_view: WheelView
        get() = (this as AndroidExtensionsBase).single_wheel_view

val Fragment.single_wheel_view1: WheelView
        get() = (this as AndroidExtensionsBase).single_wheel_view1

val Fragment.single_wheel_view2: WheelView
        get() = (this as AndroidExtensionsBase).single_wheel_view2

val Fragment.wheel_yes: TextView
        get() = (this as AndroidExtensionsBase).wheel_yes

/**
 * Both receiver kinds above end in these getters. Each declared type must match the widget the
 * layout defines for that id, or the read fails with a cast error.
 */
val AndroidExtensionsBase.fbl: FlexboxLayout
        get() = findViewByIdCached(this, R.id.fbl)

val AndroidExtensionsBase.single_wheel_view: WheelView
        get() = findViewByIdCached(this, R.id.single_wheel_view)

val AndroidExtensionsBase.single_wheel_view1: WheelView
        get() = findViewByIdCached(this, R.id.single_wheel_view1)

val AndroidExtensionsBase.single_wheel_view2: WheelView
        get() = findViewByIdCached(this, R.id.single_wheel_view2)

val AndroidExtensionsBase.wheel_yes: TextView
        get() = findViewByIdCached(this, R.id.wheel_yes)
