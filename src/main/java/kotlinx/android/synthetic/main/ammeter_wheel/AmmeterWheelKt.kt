/*
 * Gives an Activity or Fragment typed properties for the fbl FlexboxLayout, two WheelView
 * instances and the tv_cancel and wheel_yes TextViews, each found by its lifemodule R.id through
 * findViewByIdCached. The public accessors cast the receiver to AndroidExtensionsBase and delegate
 * to the private inline getters, whose bodies are inlined at each call site.
 */
package kotlinx.android.synthetic.main.ammeter_wheel

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.lifemodule.R

// Cached lookups shared by the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.fbl
    get() = findViewByIdCached<FlexboxLayout>(this, R.id.fbl)

private inline val AndroidExtensionsBase.single_wheel_view
    get() = findViewByIdCached<WheelView>(this, R.id.single_wheel_view)

/**
 * Looked up by its own id, R.id.single_wheel_view1, separately from single_wheel_view, even though
 * both are WheelView.
 */
private inline val AndroidExtensionsBase.single_wheel_view1
    get() = findViewByIdCached<WheelView>(this, R.id.single_wheel_view1)

private inline val AndroidExtensionsBase.tv_cancel
    get() = findViewByIdCached<TextView>(this, R.id.tv_cancel)

private inline val AndroidExtensionsBase.wheel_yes
    get() = findViewByIdCached<TextView>(this, R.id.wheel_yes)

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Fragment.fbl
    get() = (this as AndroidExtensionsBase).fbl

public val Fragment.single_wheel_view
    get() = (this as AndroidExtensionsBase).single_wheel_view

public val Fragment.single_wheel_view1
    get() = (this as AndroidExtensionsBase).single_wheel_view1

public val Fragment.tv_cancel
    get() = (this as AndroidExtensionsBase).tv_cancel

public val Fragment.wheel_yes
    get() = (this as AndroidExtensionsBase).wheel_yes

/**
 * The Activity accessors follow the same cast rule as the Fragment accessors above.
 */
public val Activity.fbl
    get() = (this as AndroidExtensionsBase).fbl

public val Activity.single_wheel_view
    get() = (this as AndroidExtensionsBase).single_wheel_view

public val Activity.single_wheel_view1
    get() = (this as AndroidExtensionsBase).single_wheel_view1

public val Activity.tv_cancel
    get() = (this as AndroidExtensionsBase).tv_cancel

public val Activity.wheel_yes
    get() = (this as AndroidExtensionsBase).wheel_yes
