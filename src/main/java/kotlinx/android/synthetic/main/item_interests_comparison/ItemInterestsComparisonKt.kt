/*
 * Typed accessors for a comparison item's text and icon views, resolved through the R class of a
 * different module than the house layouts. Activity and Fragment receivers are cast to
 * AndroidExtensionsBase before the shared lookup.
 */
package kotlinx.android.synthetic.main.item_interests_comparison

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.minemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

public val Activity.text1: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.text1)

/**
 * Throws ClassCastException if the Fragment does not implement AndroidExtensionsBase.
 */
public val Fragment.text1: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.text1)

public val AndroidExtensionsBase.text1: TextView
    get() = e<TextView>(this, R.id.text1)

public val Activity.icon: IconFontView
    get() = (this as AndroidExtensionsBase).e<IconFontView>(this, R.id.icon)

public val Fragment.icon: IconFontView
    get() = (this as AndroidExtensionsBase).e<IconFontView>(this, R.id.icon)

public val AndroidExtensionsBase.icon: IconFontView
    get() = e<IconFontView>(this, R.id.icon)
