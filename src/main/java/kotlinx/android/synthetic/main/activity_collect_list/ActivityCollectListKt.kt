/*
 * Provides this layout's content frame and toolbar, with wishlistmodule ids, to Activity, Fragment
 * and AndroidExtensionsBase callers. The Activity and Fragment forms only cast onto the
 * AndroidExtensionsBase form's call shape, so all three pass the same id to e.
 */
package kotlinx.android.synthetic.main.activity_collect_list

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.wishlistmodule.R

public val Activity.flContent: FrameLayout?
    get() {
        // Requires the Activity to implement AndroidExtensionsBase, or the cast throws.
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.flContent) as FrameLayout?;
    }

public val Fragment.flContent: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.flContent) as FrameLayout?;
    }

public val Activity.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.tool_bar) as SimpleToolbar?;
    }

public val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.tool_bar) as SimpleToolbar?;
    }

/**
 * Called on an AndroidExtensionsBase directly, so no cast of the receiver is needed.
 */
public val AndroidExtensionsBase.flContent: FrameLayout?
    get() = this.e(this, R.id.flContent) as FrameLayout?

public val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = this.e(this, R.id.tool_bar) as SimpleToolbar?
