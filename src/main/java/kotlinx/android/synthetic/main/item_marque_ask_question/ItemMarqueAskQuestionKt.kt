/*
 * Exposes the tv text view and the view_alpha_bg view of the item_marque_ask_question layout, each
 * on AndroidExtensionsBase, Activity and Fragment receivers. Every getter ends in a call to e on
 * an AndroidExtensionsBase with the core module's id. Activity and Fragment receivers reach it by
 * casting themselves, which throws ClassCastException if they are not that type.
 */
package kotlinx.android.synthetic.main.item_marque_ask_question

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Shares its name and id with item_marque's tv but returns BltTextView. Importing both packages'
 * tv into one file therefore makes the name ambiguous.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val AndroidExtensionsBase.tv: BltTextView
    get() = e(this, R.id.tv)

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Activity.tv: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv)
    }

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Fragment.tv: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv)
    }

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val AndroidExtensionsBase.view_alpha_bg: View
    get() = e(this, R.id.view_alpha_bg)

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Activity.view_alpha_bg: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_alpha_bg)
    }

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier")
public inline val Fragment.view_alpha_bg: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_alpha_bg)
    }
