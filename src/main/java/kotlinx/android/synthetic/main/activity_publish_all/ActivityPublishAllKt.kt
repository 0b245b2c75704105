/*
 * Gives AndroidExtensionsBase, Activity and Fragment receivers typed access to the publish
 * screen's FrameLayout container and toolbar, using minemodule R ids. Each getter passes a base
 * and an id to e, then casts. The Activity and Fragment forms need the receiver to implement
 * AndroidExtensionsBase, or they throw ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_publish_all

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val AndroidExtensionsBase.publish_parent: FrameLayout
    get() = e(this, R.id.publish_parent) as FrameLayout

public val Activity.publish_parent: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        // If the publish_parent id is missing or bound to anything other than a FrameLayout, this
        // cast throws.
        return base.e(base, R.id.publish_parent) as FrameLayout
    }

public val Fragment.publish_parent: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.publish_parent) as FrameLayout
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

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
