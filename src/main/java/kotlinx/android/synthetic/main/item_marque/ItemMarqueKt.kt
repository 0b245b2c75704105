/*
 * Exposes the tv text view of the item_marque layout, using the core module's R id, on
 * AndroidExtensionsBase, Activity and Fragment receivers. Activity and Fragment cast themselves to
 * AndroidExtensionsBase and then call e.
 */
package kotlinx.android.synthetic.main.item_marque

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Typed as plain TextView. The item_marque_ask_question package declares the same id as
 * BltTextView, and the import chooses which type applies.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val AndroidExtensionsBase.tv: TextView
    get() = e(this, R.id.tv)

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Activity.tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv)
    }

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Fragment.tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv)
    }
