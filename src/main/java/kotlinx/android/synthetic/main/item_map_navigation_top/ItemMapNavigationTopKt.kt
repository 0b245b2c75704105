/*
 * Exposes the divider view and navigation icon of the map navigation top layout, each through
 * three inline getters. One is on AndroidExtensionsBase and calls e with the receiver and the id.
 * The other two are on Activity and Fragment, and each casts its receiver to AndroidExtensionsBase
 * before making the same call. Both properties repeat this pattern, so a new id needs all three
 * getters to be reachable from each receiver.
 */
package kotlinx.android.synthetic.main.item_map_navigation_top

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val AndroidExtensionsBase.ivNavigationDivider: View
    get() = e(this, R.id.ivNavigationDivider)

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Activity.ivNavigationDivider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivNavigationDivider)
    }

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Fragment.ivNavigationDivider: View
    get() {
        // The Fragment itself is cast, not its host Activity, so the Fragment's class must be an
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivNavigationDivider)
    }

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val AndroidExtensionsBase.ivNavigationIcon: ImageView
    get() = e(this, R.id.ivNavigationIcon)

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Activity.ivNavigationIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivNavigationIcon)
    }

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Fragment.ivNavigationIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivNavigationIcon)
    }
