/*
 * Exposes the rent popup's divider, list, clear and confirm widgets on Activity, Fragment and
 * AndroidExtensionsBase, passing each lookup to the base's e method with the id. Its four ids and
 * types match the more-filter package without clBottom, and the property names are the same, so
 * star-importing both packages makes each shared name ambiguous.
 */
package kotlinx.android.synthetic.main.filter_popup_rent

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.divider
    get() = (this as AndroidExtensionsBase).let { base -> base.e<View>(base, R.id.divider) }

/**
 * A Fragment receiver must also implement AndroidExtensionsBase; otherwise this cast throws
 * ClassCastException when the property is read.
 */
public val Fragment.divider
    get() = (this as AndroidExtensionsBase).let { base -> base.e<View>(base, R.id.divider) }

public val AndroidExtensionsBase.divider
    get() = e<View>(this, R.id.divider)

public val Activity.rvFilterSection
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rvFilterSection) }

public val Fragment.rvFilterSection
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rvFilterSection) }

public val AndroidExtensionsBase.rvFilterSection
    get() = e<RecyclerView>(this, R.id.rvFilterSection)

public val Activity.tvClear
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltTextView>(base, R.id.tvClear) }

public val Fragment.tvClear
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltTextView>(base, R.id.tvClear) }

public val AndroidExtensionsBase.tvClear
    get() = e<BltTextView>(this, R.id.tvClear)

public val Activity.tvConfirm
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltTextView>(base, R.id.tvConfirm) }

public val Fragment.tvConfirm
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltTextView>(base, R.id.tvConfirm) }

public val AndroidExtensionsBase.tvConfirm
    get() = e<BltTextView>(this, R.id.tvConfirm)
