/*
 * Typed accessors on Activity and Fragment for the smart device screen's two BltTextView entries,
 * its LinearLayout container and its SimpleToolbar. Each property casts the receiver to
 * AndroidExtensionsBase, asks e for the view by resource id, and casts the answer to the declared
 * class. The inline extension functions skip the first cast because their receiver already has
 * that type.
 */
@file:JvmName("SmartDeviceKt")

package kotlinx.android.synthetic.main.smart_device

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val Activity.bltTvSmartDoorLock: BltTextView
    get() {
        // The receiver must implement AndroidExtensionsBase, otherwise this cast throws
        // ClassCastException before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvSmartDoorLock) as BltTextView
    }

public val Fragment.bltTvSmartDoorLock: BltTextView
    get() {
        // The fragment itself is passed to e, not its activity, so the fragment needs
        // AndroidExtensionsBase too.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvSmartDoorLock) as BltTextView
    }

public val Activity.bltTvSmartMeter: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvSmartMeter) as BltTextView
    }

public val Fragment.bltTvSmartMeter: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvSmartMeter) as BltTextView
    }

public val Activity.llContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        // A null or mismatched result from e fails this non-null cast with an exception, instead
        // of reaching the caller.
        return base.e(base, R.id.llContainer) as LinearLayout
    }

public val Fragment.llContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llContainer) as LinearLayout
    }

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getBltTvSmartDoorLock(): BltTextView {
    return e(this, R.id.bltTvSmartDoorLock) as BltTextView
}

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getBltTvSmartMeter(): BltTextView {
    return e(this, R.id.bltTvSmartMeter) as BltTextView
}

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getLlContainer(): LinearLayout {
    return e(this, R.id.llContainer) as LinearLayout
}

/**
 * Unlike the other getters, this name does not copy the id tool_bar, so callers must search for
 * getToolBar.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getToolBar(): SimpleToolbar {
    return e(this, R.id.tool_bar) as SimpleToolbar
}
