/*
 * Gives activities and fragments typed access to the single wheel popup's cancel text, LoopView
 * and confirm text. Each property casts its receiver to AndroidExtensionsBase, passes it with the
 * view id to e, and casts the result to the declared widget type. The three inline functions do
 * the same for a receiver that already has that type.
 */
@file:JvmName("SingleWheelviewPopKt")

package kotlinx.android.synthetic.main.single_wheelview_pop

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.LoopView
import com.bradevik.elvalio.lifemodule.R

public val Activity.single_wheel_cancel: TextView
    get() {
        // This cast throws ClassCastException when the activity does not implement
        // AndroidExtensionsBase. A null or differently typed result of e also fails the cast on
        // the next line.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.single_wheel_cancel) as TextView
    }

public val Fragment.single_wheel_cancel: TextView
    get() {
        // Passes the fragment itself rather than its activity, so the fragment must implement
        // AndroidExtensionsBase as well.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.single_wheel_cancel) as TextView
    }

public val Activity.single_wheel_view: LoopView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.single_wheel_view) as LoopView
    }

public val Fragment.single_wheel_view: LoopView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.single_wheel_view) as LoopView
    }

public val Activity.single_wheel_yes: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.single_wheel_yes) as TextView
    }

public val Fragment.single_wheel_yes: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.single_wheel_yes) as TextView
    }

/**
 * The function takes no lambda parameters, which is why the inline warning is suppressed. Its body
 * is copied into each caller.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getSingle_wheel_cancel(): TextView {
    return e(this, R.id.single_wheel_cancel) as TextView
}

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getSingle_wheel_view(): LoopView {
    return e(this, R.id.single_wheel_view) as LoopView
}

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getSingle_wheel_yes(): TextView {
    return e(this, R.id.single_wheel_yes) as TextView
}
