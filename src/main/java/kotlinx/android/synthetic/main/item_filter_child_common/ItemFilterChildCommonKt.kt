/*
 * Lookups for the common filter child layout: an IconFontView icon, a CheckedWrapperLinearLayout
 * container and the filter item name text. Ids come from coremodule's R while the container class
 * is in componentmodule, so the layout must use these ids with these classes. Fragment and
 * Activity forms reach e through an AndroidExtensionsBase cast of the receiver.
 */
package kotlinx.android.synthetic.main.item_filter_child_common

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

/**
 * A missing icon id yields null through the nullable cast, but a view under R.id.icon that is not
 * an IconFontView throws ClassCastException; the same holds for llContainer and
 * CheckedWrapperLinearLayout.
 */
public inline fun Fragment.findIcon(): IconFontView? = (this as AndroidExtensionsBase).run { e<IconFontView>(this, R.id.icon) }
    as IconFontView?

public inline fun Activity.findIcon(): IconFontView? = (this as AndroidExtensionsBase).run { e<IconFontView>(this, R.id.icon) }
    as IconFontView?

public inline fun Fragment.findLlContainer(): CheckedWrapperLinearLayout? = (this as AndroidExtensionsBase).run { e<CheckedWrapperLinearLayout>(this, R.id.llContainer) }
    as CheckedWrapperLinearLayout?

public inline fun Activity.findLlContainer(): CheckedWrapperLinearLayout? = (this as AndroidExtensionsBase).run { e<CheckedWrapperLinearLayout>(this, R.id.llContainer) }
    as CheckedWrapperLinearLayout?

public inline fun Fragment.findTvFilterItemName(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tvFilterItemName) }
    as TextView?

public inline fun Activity.findTvFilterItemName(): TextView? = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tvFilterItemName) }
    as TextView?

public inline fun AndroidExtensionsBase.findIcon(): IconFontView? = e(this, R.id.icon)
    as IconFontView?

public inline fun AndroidExtensionsBase.findLlContainer(): CheckedWrapperLinearLayout?
    = e(this, R.id.llContainer) as CheckedWrapperLinearLayout?

public inline fun AndroidExtensionsBase.findTvFilterItemName(): TextView? = e(this, R.id.tvFilterItemName)
    as TextView?
